/*
 * Checks drop rules by enabling the plugin on the stub Server and simulating breaks, where 1 means
 * items drop and 0 means the break was cancelled or drops were turned off. The first test starts
 * with no config file, and the second writes one first. JUnit gives each test a new server.
 */
package com.selbeza.orebreaker;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class OreBreakerTest {
	Server server = new Server();

	public static class Protection implements Listener {
		@EventHandler
		public void protect(BlockBreakEvent e) {e.setCancelled(true);}
	}

	@Test
	public void bundledConfigDropsOnlyForListedTools() throws Exception {
		JavaPlugin.enable(server, Files.createTempDirectory("plugins").toFile());
		// An unlisted tool on a listed ore, in survival, must give no drop.
		assertEquals(1, server.breakBlock("world", SURVIVAL, DIAMOND_ORE, IRON_PICKAXE));
		assertEquals(0, server.breakBlock("world", SURVIVAL, DIAMOND_ORE, WOODEN_PICKAXE));
		assertEquals(1, server.breakBlock("world", SURVIVAL, STONE, WOODEN_PICKAXE));
		assertEquals(1, server.breakBlock("world", CREATIVE, DIAMOND_ORE, WOODEN_PICKAXE));
		Server guarded = new Server();
		// The stub ignores the plugin argument, so null is accepted.
		guarded.getPluginManager().registerEvents(new Protection(), null);
		JavaPlugin.enable(guarded, Files.createTempDirectory("plugins").toFile());
		assertEquals(0, guarded.breakBlock("world", SURVIVAL, DIAMOND_ORE, IRON_PICKAXE));
	}

	@Test
	public void writtenConfigLocksWorldsAndSkipsBadNames() throws Exception {
		// The folder must carry the plugin's name from plugin.yml, because enable places the data
		// folder there.
		Path data = Files.createDirectories(Files.createTempDirectory("plugins").resolve("OreBreaker"));
		Files.writeString(data.resolve("config.yml"), "EnableWorldLock: true\nWorlds: [world, nowhere]\n"
				+"Blocks: {NO_BLOCK: {}, DIAMOND_ORE: {NO_ITEM: true, IRON_PICKAXE: true}}");
		JavaPlugin.enable(server, data.getParent().toFile());
		assertEquals(1, server.breakBlock("world", SURVIVAL, DIAMOND_ORE, IRON_PICKAXE));
		assertEquals(0, server.breakBlock("world", SURVIVAL, DIAMOND_ORE, WOODEN_PICKAXE));
		// world_nether is not in Worlds, so the wooden pickaxe still drops there.
		assertEquals(1, server.breakBlock("world_nether", SURVIVAL, DIAMOND_ORE, WOODEN_PICKAXE));
	}
}
