// Stand-in for the Bukkit API: prints what a player is told.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public record Player(String getName, World getWorld, Location getLocation, PlayerInventory getInventory) implements CommandSender {

    public void sendMessage(String message){
        System.out.println(getName + " < " + message);
    }

    public void setCompassTarget(Location target){
        sendMessage("(compass points at " + target.x() + " " + target.z() + ")");
    }
}
