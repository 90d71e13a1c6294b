// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public record Player(GameMode getGameMode, World getWorld, PlayerInventory getInventory) {}
