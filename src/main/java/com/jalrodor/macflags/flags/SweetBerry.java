/*
 * Cancels damage a sweet berry bush deals to any entity when isAllowed rejects the
 * SWEET_BERRY_DAMAGE flag at that entity's location.
 */
package com.jalrodor.macflags.flags;

import com.jalrodor.macflags.Macflags;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByBlockEvent;

public class SweetBerry implements Listener
{
    private final Macflags plugin;

    public SweetBerry(Macflags plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onSweetBerryDamage(EntityDamageByBlockEvent event)
    {
        // The null guard comes first because the damager block can be null; damage from any other
        // block type passes through unchanged.
        if (event.getDamager() != null && event.getDamager().getType() == Material.SWEET_BERRY_BUSH
            && !plugin.isAllowed(event.getEntity().getLocation(), plugin.SWEET_BERRY_DAMAGE))
        {
            event.setCancelled(true);
        }
    }

}
