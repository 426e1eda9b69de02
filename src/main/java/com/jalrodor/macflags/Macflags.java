package com.jalrodor.macflags;

import com.jalrodor.macflags.flags.ArmorStandInteract;
import com.jalrodor.macflags.flags.Cactus;
import com.jalrodor.macflags.flags.Claims;
import com.jalrodor.macflags.flags.SweetBerry;
import com.jalrodor.macflags.flags.TridentGlide;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.flags.registry.FlagRegistry;

import java.util.logging.Level;

import org.bstats.bukkit.Metrics;
import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public final class Macflags extends JavaPlugin
{
    /**
     * These stay null until onLoad assigns them; listeners read them through the plugin instance.
     */
    public StateFlag ARMOR_STAND_INTERACT;
    public StateFlag SWEET_BERRY_DAMAGE;
    public StateFlag CACTUS_DAMAGE;
    public StateFlag ALLOW_RIPTIDE;
    public StateFlag ALLOW_CLAIMS;

    @Override
    public void onEnable()
    {
        getLogger().log(Level.INFO, "\n\n\tMacFlags v" + getDescription().getVersion() + "\n\tMade by ExampleAuthor\n");

        // Things the plugin should do when it enables.

        registerListeners();

        // Starts bStats usage statistics for this plugin.
        new Metrics(this, 20875);
    }

    @Override
    public void onLoad()
    {
        // Things the plugin should do when it loads into the server.
        // The main purpose for this is just to load the flags into the World Guard flag registry.

        WorldGuard worldGuard = WorldGuard.getInstance();
        // WorldGuard accepts new flags only before it enables, so they are registered in onLoad
        // rather than onEnable; a name another plugin already registered makes register fail.
        FlagRegistry flagRegistry = worldGuard.getFlagRegistry();

        // The default of true leaves the behaviour allowed wherever no region sets this flag.
        CACTUS_DAMAGE = new StateFlag("cactus-damage", true);
        flagRegistry.register(CACTUS_DAMAGE);
        getLogger().info("Registered cactus-damage flag.");

        ALLOW_RIPTIDE = new StateFlag("allow-riptide", true);
        flagRegistry.register(ALLOW_RIPTIDE);
        getLogger().info("Registered allow-riptide flag.");

        SWEET_BERRY_DAMAGE = new StateFlag("sweet-berry-damage", true);
        flagRegistry.register(SWEET_BERRY_DAMAGE);
        getLogger().info("Registered sweet-berry-damage flag.");

        ARMOR_STAND_INTERACT = new StateFlag("armor-stand-interact", true);
        flagRegistry.register(ARMOR_STAND_INTERACT);
        getLogger().info("Registered armor-stand-interact flag.");

        if (getServer().getPluginManager().getPlugin("GriefPrevention") != null)
        {
            // Defaults to false, so claims are denied unless a region sets the flag to allow. This
            // field stays null without GriefPrevention.
            ALLOW_CLAIMS = new StateFlag("allow-claims", false);
            flagRegistry.register(ALLOW_CLAIMS);
            getLogger().info("Registered allow-claims flag.");
        } else {
            getLogger().info("Unable to register allow-claims flag due to a missing dependency: GriefPrevention");
        }

        getLogger().log(Level.INFO, ">> Loaded flags successfully!");
    }

    @Override
    public void onDisable()
    {
        // Things the plugin should do when it disables.

        getLogger().info("Goodbye!");
    }

    public void registerListeners()
    {
        getServer().getPluginManager().registerEvents(new Cactus(this), this); // Always register.
        getServer().getPluginManager().registerEvents(new SweetBerry(this), this); // Always register.
        getServer().getPluginManager().registerEvents(new TridentGlide(this), this); // Always register.
        getServer().getPluginManager().registerEvents(new ArmorStandInteract(this), this); // Always register.
        // Must match the check in onLoad, because Claims would otherwise run against a null
        // ALLOW_CLAIMS flag.
        if (getServer().getPluginManager().getPlugin("GriefPrevention") != null) // Only register when the dependency is present.
        {
            getServer().getPluginManager().registerEvents(new Claims(this), this);
        }
    }

    // Whether the flag allows it at this place, for everyone; where no region sets it, its default.
    public boolean isAllowed(Location location, StateFlag flag)
    {
        // A null subject means no player's membership or bypass is considered.
        return WorldGuard.getInstance().getPlatform().getRegionContainer().createQuery().testState(BukkitAdapter.adapt(location), null, flag);
    }

}
