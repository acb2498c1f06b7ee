// Stand-in for Bukkit's block types.
package org.bukkit;

public enum Material {
	AIR, SIGN_POST, WALL_SIGN, REDSTONE_WIRE
}
