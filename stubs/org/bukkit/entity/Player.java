// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.List;
import java.util.Vector;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	private final World world;
	private final boolean op;
	private final List<String> sent = new Vector<>();

	public Player(World world, boolean op) {
		this.world = world;
		this.op = op;
		world.getPlayers().add(this);
	}

	public boolean isOp() {
		return op;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}

	public void sendMessage(String message) {
		sent.add(message);
	}

	/**
	 * Only records the effect name; Bukkit plays it, using location and data.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		sent.add(effect.name());
	}

	public List<String> getSent() {
		return sent;
	}
}
