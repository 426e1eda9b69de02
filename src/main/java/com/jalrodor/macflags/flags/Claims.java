/*
 * Cancels GriefPrevention claim creation when isAllowed rejects the ALLOW_CLAIMS flag at either
 * claim corner.
 */
package com.jalrodor.macflags.flags;

import com.jalrodor.macflags.Macflags;

import me.ryanhamshire.GriefPrevention.events.ClaimCreatedEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Claims implements Listener
{
    private final Macflags plugin;

    public Claims(Macflags plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onClaimCreated(ClaimCreatedEvent event)
    {
        // Only the lesser and greater boundary corners are tested, and one denied corner is enough
        // to cancel the whole claim.
        if (!plugin.isAllowed(event.getClaim().getLesserBoundaryCorner(), plugin.ALLOW_CLAIMS)
            || !plugin.isAllowed(event.getClaim().getGreaterBoundaryCorner(), plugin.ALLOW_CLAIMS))
        {
            event.setCancelled(true);
        }
    }

}
