/*
 * Cancels a player's trident riptide launch when isAllowed rejects the ALLOW_RIPTIDE flag.
 */
package com.jalrodor.macflags.flags;

import com.jalrodor.macflags.Macflags;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRiptideEvent;

public class TridentGlide implements Listener
{
    private final Macflags plugin;

    public TridentGlide(Macflags plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onRiptide(PlayerRiptideEvent event)
    {
        // The player's position when the launch fires is checked, not where the riptide would
        // carry them.
        if (!plugin.isAllowed(event.getPlayer().getLocation(), plugin.ALLOW_RIPTIDE))
        {
            event.setCancelled(true);
        }
    }

}
