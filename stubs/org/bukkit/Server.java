// Stand-in for a Minecraft server: two worlds, one block break.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, World> worlds = Map.of("world", new World(), "world_nether", new World());
	private final List<Listener> listeners = new ArrayList<>();

	public World getWorld(String name) {return worlds.get(name);}

	/**
	 * The plugin argument is ignored; Bukkit rejects a null or disabled plugin.
	 */
	public PluginManager getPluginManager() {return (listener, plugin) -> listeners.add(listener);}

	public int breakBlock(String world, GameMode mode, Material block, Material tool) throws ReflectiveOperationException {
		BlockBreakEvent event = new BlockBreakEvent(new Block(block), new Player(mode, getWorld(world), () -> new ItemStack(tool)));
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				// Handlers run in registration order, without Bukkit's priority sorting or
				// event-type matching.
				if(method.isAnnotationPresent(EventHandler.class)) {method.invoke(listener, event);}
			}
		}
		return event.isCancelled() || !event.isDropItems() ? 0 : 1;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		JavaPlugin plugin = JavaPlugin.enable(server, new File("plugins"));
		System.out.println("Drops: "+server.breakBlock(args[0], GameMode.valueOf(args[1]), Material.valueOf(args[2]), Material.valueOf(args[3])));
		plugin.onDisable();
	}
}
