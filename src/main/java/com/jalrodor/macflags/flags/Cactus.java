/*
 * Cancels damage a cactus block deals to any entity when isAllowed rejects the CACTUS_DAMAGE flag
 * at that entity's location.
 */
package com.jalrodor.macflags.flags;

import com.jalrodor.macflags.Macflags;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByBlockEvent;

public class Cactus implements Listener
{
    private final Macflags plugin;

    public Cactus(Macflags plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onCactusDamage(EntityDamageByBlockEvent event)
    {
        // The damager block can be null, so the null test must come before the type test; damage
        // from other block types is left alone.
        if (event.getDamager() != null && event.getDamager().getType() == Material.CACTUS
            && !plugin.isAllowed(event.getEntity().getLocation(), plugin.CACTUS_DAMAGE))
        {
            event.setCancelled(true);
        }
    }

}
