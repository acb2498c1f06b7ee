// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	RED;

	@Override
	public String toString() {
		return "§c";
	}
}
