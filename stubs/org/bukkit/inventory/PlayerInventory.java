// Stand-in for Bukkit's player inventory.
package org.bukkit.inventory;

public interface PlayerInventory {
	ItemStack getItemInMainHand();
}
