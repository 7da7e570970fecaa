/*
 * Points a player's compass at the player they follow when they right-click with a compass in the
 * main hand. The follow pairs sit in the shared Tracking map, which /track fills. Each click looks
 * up the tracked name again and stops with a red message if there is no entry, the player is
 * offline or they are outside the overworld.
 */
package me.bram2323.PlayerTracker.commands;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class ClickEvent implements Listener {

    /**
     * Maps tracker name to tracked name; static so the command and this listener share one map.
     */
    public static HashMap<String, String> Tracking = new HashMap<>();

    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerUse(PlayerInteractEvent event){
        Player p = event.getPlayer();
        // check if correct hand
        if(event.getHand() != EquipmentSlot.HAND) return;
        // check correct event
        if(event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        // check correct item
        if(p.getInventory().getItemInMainHand().getType() != Material.COMPASS) return;
        // check if tracking
        if(!Tracking.containsKey(p.getName())){
            p.sendMessage(ChatColor.RED + "Your not tracking anyone!");
            return;
        }
        // get tracked player
        Player T = Bukkit.getPlayer(Tracking.get(p.getName()));
        // check if online
        if(T == null){
            p.sendMessage(ChatColor.RED + Tracking.get(p.getName()) + " is not online!");
            return;
        }
        // check overworld
        if(T.getWorld().getEnvironment() != World.Environment.NORMAL){
            p.sendMessage(ChatColor.RED + Tracking.get(p.getName()) + " is not in the overworld!");
            return;
        }
        // update compass
        Tracking.put(p.getName(),T.getName());
        // A compass target is a fixed location, so it goes stale as the target moves until the
        // next click.
        p.setCompassTarget(T.getLocation());
        p.sendMessage(ChatColor.GREEN + "Updated compass! " + ChatColor.DARK_GREEN + "(" + Tracking.get(p.getName()) + ")");
    }
}
