/*
 * Handles /track <player>: it resolves the name to an online player and records the pair in
 * ClickEvent's shared Tracking map. If that player is in the overworld, it also points the
 * sender's compass at them. Later compass clicks in ClickEvent read that entry to refresh the
 * target.
 */
package me.bram2323.PlayerTracker.commands;

import me.bram2323.PlayerTracker.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TrackCommand implements CommandExecutor {

    private Main plugin;

    /**
     * Constructing it registers it as the executor for track; Main does this once in onEnable.
     */
    public TrackCommand(Main plugin){
        this.plugin = plugin;
        plugin.getCommand("track").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("Only players may execute this command!");
            return true;
        }
        Player p = (Player) sender;
        if(args.length == 0){
            p.sendMessage(ChatColor.RED + "Usage: /track <player>");
            return true;
        }
        if(args.length == 1){
            // get player
            Player T = Bukkit.getPlayer(args[0]);
            // check if online
            if(T == null){
                p.sendMessage(ChatColor.RED + args[0] + " is not online!");
                return true;
            }
            // check overworld
            if(T.getWorld().getEnvironment() != World.Environment.NORMAL){
                p.sendMessage(ChatColor.RED + T.getName() + " is not in the overworld! (You can click a compass to try again)");
                // The entry is still saved so a compass click can retry once the target reaches
                // the overworld.
                ClickEvent.Tracking.put(p.getName(), T.getName());
                return true;
            }
            // setup tracking
            ClickEvent.Tracking.put(p.getName(), T.getName());
            p.setCompassTarget(T.getLocation());
            p.sendMessage(ChatColor.GREEN + "Your compass is now tracking " + ChatColor.DARK_GREEN + args[0]);
            return true;
        }
        // Two or more arguments fall through here; returning false makes Bukkit show the command's
        // usage text.
        return false;
    }
}
