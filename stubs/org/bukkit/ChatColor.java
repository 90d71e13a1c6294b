// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	LIGHT_PURPLE, WHITE;

	@Override
	public String toString() {return "\u00a7"+(this == WHITE ? 'f' : 'd');}
}
