// Stand-in for Bukkit's effects.
package org.bukkit;

public enum Effect {
	CLICK2
}
