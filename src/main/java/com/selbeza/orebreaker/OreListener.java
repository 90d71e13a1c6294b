/*
 * Decides, on each block break, whether the broken block drops items, using the block map and
 * world settings taken from the plugin's config. The constructor registers the listener, so
 * creating one is enough to start receiving events.
 */
package com.selbeza.orebreaker;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class OreListener implements Listener {
	OreBreaker plugin;
	HashMap<Material, HashMap<Material, Boolean>> oreList;
	ArrayList<World> worlds;
	boolean worldLock;
	
	public OreListener(OreBreaker plugin, HashMap<Material, HashMap<Material, Boolean>> oreList, boolean worldLock, ArrayList<World> worlds) {
		this.plugin = plugin;
		this.oreList = oreList;
		this.worlds = worlds;
		this.worldLock = worldLock;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void blockbreak(BlockBreakEvent e) {
		Player player = e.getPlayer();
		
		if(player.getGameMode().equals(GameMode.CREATIVE)) {return;}
		
		if(worldLock) {
			// With the lock on and an empty world list, every break returns here and no drops are
			// changed.
			if(!worlds.contains(player.getWorld())) {
				return;
			}
		}
		
		Material brokenMat = e.getBlock().getType();
		
		if(oreList.containsKey(brokenMat)) {
			
			ItemStack item = player.getInventory().getItemInMainHand();
			
			if(item != null && item.getType() != null) {
		
				Material itemUsed = item.getType();
				
				// Items not listed for this block give no drops
				e.setDropItems(Boolean.TRUE.equals(oreList.get(brokenMat).get(itemUsed)));
			}
		}
		
	}
}
