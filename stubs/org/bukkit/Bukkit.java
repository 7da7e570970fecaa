// Stand-in for the Bukkit server and API: enables the plugin, then reads players' lines from stdin.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    /**
     * Lookup here is exact but case-insensitive, whereas Bukkit's getPlayer also matches a name
     * prefix.
     */
    private static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private static final List<Listener> listeners = new ArrayList<>();

    public static Player getPlayer(String name){
        return players.get(name);
    }

    public Bukkit getPluginManager(){
        return this;
    }

    /**
     * The plugin argument is ignored here.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin){
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        Map<String, Map<String, String>> commands = (Map) description.get("commands");
        commands.keySet().forEach(name -> plugin.commands.put(name, new Command()));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            String[] words = in.nextLine().split(" ");
            Player p = getPlayer(words[0]);
            if(words[1].startsWith("/")){
                CommandSender sender = p == null ? System.out::println : p;
                String label = words[1].substring(1);
                Command cmd = plugin.getCommand(label);
                if(!cmd.executor.onCommand(sender, cmd, label, Arrays.copyOfRange(words, 2, words.length))){
                    sender.sendMessage(commands.get(label).get("usage"));
                }
            } else if(words[1].equals("click")){
                PlayerInteractEvent event = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
                for(Listener listener : listeners){
                    for(Method method : listener.getClass().getMethods()){
                        // Every handler receives every event, whatever its parameter type or
                        // priority, unlike Bukkit, which matches the event type and orders
                        // handlers by priority.
                        if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                    }
                }
            } else if(words[1].equals("quit")){
                players.remove(words[0]);
            } else {
                Location location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                World world = new World(World.Environment.valueOf(words[1]));
                players.put(words[0], new Player(words[0], world, location, new PlayerInventory(new ItemStack(Material.COMPASS))));
            }
        }
    }
}
