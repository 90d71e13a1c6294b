// Stand-in for Bukkit's materials, those used here.
package org.bukkit;

public enum Material {
	STONE, DIAMOND_ORE, WOODEN_PICKAXE, IRON_PICKAXE, DIAMOND_PICKAXE;

	public static Material getMaterial(String name) {
		for(Material material : values()) {
			if(material.name().equals(name)) {return material;}
		}
		return null;
	}
}
