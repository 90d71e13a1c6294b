// Stand-in for a Bukkit block; counts its drops.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
	private final Material type;
	public int dropped;

	public Block(Material type) {this.type = type;}

	public Material getType() {return type;}

	public void breakNaturally() {dropped++;}

	public void breakNaturally(ItemStack tool) {if(tool.getType() != Material.AIR) {dropped++;}}
}
