// Stand-in for the Permissions plug-in's handler.
package com.nijiko.permissions;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;

public class PermissionHandler {
	private final Set<List<Object>> given = new HashSet<>();

	public void addPermission(Player player, String node) {
		given.add(List.of(player, node));
	}

	/**
	 * Only exact pairs match; no groups or wildcard nodes.
	 */
	public boolean has(Player player, String node) {
		return given.contains(List.of(player, node));
	}
}
