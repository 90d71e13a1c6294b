/*
 * Reads the config into a world list, a world-lock flag and a per-block map of items to booleans,
 * then builds a listener that decides block drops from them. onEnable copies the default config if
 * none exists and loads all settings before creating the listener, so the listener receives filled
 * collections. Bad world or material names are logged and skipped rather than stopping startup.
 */
package com.selbeza.orebreaker;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;

public class OreBreaker extends JavaPlugin {
	/**
	 * When true, only breaks in the loaded worlds are checked.
	 */
	boolean worldLock;
	ArrayList<World> worlds;
	/**
	 * Maps a block material to the items whose value says whether breaking it drops items, for
	 * example DIAMOND_ORE to {IRON_PICKAXE=true}.
	 */
	HashMap<Material, HashMap<Material, Boolean>> oreList;
	
	@Override
	public void onEnable() {
		saveDefaultConfig();

		log(" ---------------------------------");
		log(" Plugin has been enabled");
		log(" ---------------------------------");
		log(" Version: "+this.getDescription().getVersion());
		log(" ---------------------------------");
		log(" Loading Configuration File");
		// Must run before the listener is built, since the listener keeps the objects these fields
		// hold at that point.
		loadConfiguration();
		log(" Initializing Listener");
		initializeListeners();
	}
	
	@Override
	public void onDisable() {
		log(" ---------------------------------");
		log(" Plugin has been disabled");
		log(" ---------------------------------");
	}
	
	private void log(String message) {
		Bukkit.getLogger().info(ChatColor.LIGHT_PURPLE+"["+this.getName()+"]"+ChatColor.WHITE+message);
	}
	
	private void loadConfiguration() {
		loadWorldLock();
		loadWorlds();
		loadBlockList();
	}
	
	private void loadWorldLock() {
		worldLock = getConfig().getBoolean("EnableWorldLock");
	}
	
	private void loadWorlds() {
		worlds = new ArrayList<World>();

		for(String worldname : getConfig().getStringList("Worlds")) {
			// A name with no loaded world gives null and is left out of the list.
			World world = getServer().getWorld(worldname);
			if(world != null) {
				worlds.add(world);
			} else {
				log(" Configuration Problem. Bad World Name: "+worldname);
			}
		}
		
	}
	
	private void loadBlockList() {
		oreList = new HashMap<Material, HashMap<Material, Boolean>>();
		
		ConfigurationSection configSection = getConfig().getConfigurationSection("Blocks");
		
		if(configSection != null) {
			for(String block : configSection.getKeys(false)) {
				// getMaterial needs the exact enum name, so a misspelt key is logged and skipped.
				Material blockMat = Material.getMaterial(block);
				if(blockMat != null) {
					HashMap<Material, Boolean> useablePicks = new HashMap<Material, Boolean>();
					// A block key with a plain value lists no items.
					ConfigurationSection items = configSection.getConfigurationSection(block);
					for(String item : items != null ? items.getKeys(false) : new ArrayList<String>()) {
						Material itemMat = Material.getMaterial(item);
						if(itemMat != null) {
							useablePicks.put(itemMat, configSection.getBoolean(block+"."+item));
						} else {
							log(" Configuration Problem. Bad Item Material: "+item);
						}
					}
					// A listed block with no valid items still gets an empty map, so breaking it
					// never drops.
					this.oreList.put(blockMat, useablePicks);
				} else {
					log(" Configuration Problem. Bad Block Material: "+block);

				}
			}
		} else {
			log(" Configuration Problem. Can't read Ores List!");
		}
		
	}
	
	private void initializeListeners() {
		new OreListener(this,oreList,worldLock,worlds);
	}
}
