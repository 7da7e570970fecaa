/*
 * On enable, wires up the /track command executor and the compass right-click listener, which
 * share tracking state through a static map.
 */
package me.bram2323.PlayerTracker;

import me.bram2323.PlayerTracker.commands.ClickEvent;
import me.bram2323.PlayerTracker.commands.TrackCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {

        new TrackCommand(this);

        getServer().getPluginManager().registerEvents(new ClickEvent(), this);

        System.out.println("[PlayerTracker] Enabled plugin!");
    }
}
