// Stand-in for a Bukkit world.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final List<Player> players = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		// Each new position is bare AIR with no terrain behind it.
		return blocks.computeIfAbsent(List.of(x, y, z), position -> new Block(this, x, y, z));
	}

	public List<Player> getPlayers() {
		return players;
	}
}
