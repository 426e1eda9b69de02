/*
 * Cancels a player's armor stand manipulation whenever isAllowed rejects the ARMOR_STAND_INTERACT
 * flag.
 */
package com.jalrodor.macflags.flags;

import com.jalrodor.macflags.Macflags;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;

public class ArmorStandInteract implements Listener
{
    private final Macflags plugin;

    public ArmorStandInteract(Macflags plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onArmorStandManipulate(PlayerArmorStandManipulateEvent event)
    {
        // The stand's location is checked, not the player's, so the flag at the stand's position
        // decides the outcome.
        if (!plugin.isAllowed(event.getRightClicked().getLocation(), plugin.ARMOR_STAND_INTERACT))
        {
            event.setCancelled(true);
        }
    }

}
