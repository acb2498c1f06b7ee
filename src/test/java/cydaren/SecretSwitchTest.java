/*
 * Tests the SecretSwitch plug-in against the stubs. Each test builds a server, loads the plug-in
 * from /plugin.yml and places a data-5 wall sign south of a wall block, with redstone wire under
 * the sign. write and click pass a sign change or a right-click on the wall through the plug-in
 * manager and report whether it was cancelled. The tests then check the rewritten sign text,
 * messages and wire data, and how redstone current is changed.
 */
package cydaren;

import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.Before;
import org.junit.Test;

public class SecretSwitchTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets its own server, world, blocks
	 * and message list.
	 */
	private final PluginManager pm = new Server().getPluginManager();
	private final Player player = new Player(new World(), false);
	private final Block wall = player.getWorld().getBlockAt(0, 0, 0);
	/**
	 * With data 5 the sign hangs on its north neighbour, and NORTH undoes SOUTH, so that neighbour
	 * is wall.
	 */
	private final Block sign = wall.getRelative(BlockFace.SOUTH);
	private final Block wire = sign.getRelative(BlockFace.DOWN);

	@Before
	public void start() throws Exception {
		pm.enablePlugin(pm.loadPlugin(getClass().getResourceAsStream("/plugin.yml")));
		sign.setType(Material.WALL_SIGN);
		sign.setData((byte) 5);
		wire.setType(Material.REDSTONE_WIRE);
	}

	private boolean write(String line2, String line3) throws Exception {
		SignChangeEvent event = new SignChangeEvent(sign, player, new String[] { "", line2, line3, "" });
		pm.callEvent(event);
		// Lines reach the sign only when the change is not cancelled, because the stubs never copy
		// them over themselves.
		if (!event.isCancelled())
			for (int i = 0; i < 4; i++)
				sign.getState().setLine(i, event.getLine(i));
		return event.isCancelled();
	}

	private boolean click() throws Exception {
		PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, wall);
		pm.callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void signBecomesSwitchOnWallsOnly() throws Exception {
		// The tag matches in any case and is rewritten to [SecretSwitch], and the type line is
		// upper-cased behind §4.
		write("[secretSWITCH]", "lever");
		assertEquals("[SecretSwitch]", sign.getState().getLine(1));
		assertEquals("§4LEVER", sign.getState().getLine(2));
		assertEquals("§cYou have created a SecretSwitch sign!", player.getSent().get(0));
		// An empty type line is filled with BUTTON|LEVER.
		write("[secretswitch]", "");
		assertEquals("§4BUTTON|LEVER", sign.getState().getLine(2));
		// The same text on a standing sign post is cancelled.
		sign.setType(Material.SIGN_POST);
		assertTrue(write("[secretswitch]", "lever"));
	}

	@Test
	public void clickDrivesTheWire() throws Exception {
		write("[secretswitch]", "");
		// While the sign still reads BUTTON|LEVER, a click is not cancelled.
		assertFalse(click());
		write("[secretswitch]", "lever");
		// A lever click is cancelled and sets the wire to 13, and a second click sets it back to 0
		// and plays CLICK2.
		assertTrue(click());
		assertEquals(13, wire.getData());
		click();
		assertEquals(0, wire.getData());
		assertTrue(player.getSent().contains("CLICK2"));
		write("[secretswitch]", "button");
		// A button also sets 13, but the wire drops to 0 by itself within two seconds.
		click();
		assertEquals(13, wire.getData());
		Thread.sleep(2000);
		assertEquals(0, wire.getData());
		// Data 4 maps to sides[1], SOUTH, so the sign no longer hangs on wall and the click is
		// left alone.
		sign.setData((byte) 4);
		assertFalse(click());
	}

	@Test
	public void redstoneBesideFinishedSignKeepsOldCurrent() throws Exception {
		// The same event object is passed twice, so the second call again starts from new current
		// 15 and old current 0.
		BlockRedstoneEvent event = new BlockRedstoneEvent(wire, 0, 15);
		write("[secretswitch]", "");
		pm.callEvent(event);
		assertEquals(15, event.getNewCurrent());
		write("[secretswitch]", "lever");
		pm.callEvent(event);
		// Once the sign is a finished lever, the new current is set back to the old 0.
		assertEquals(0, event.getNewCurrent());
	}

	@Test
	public void signHangsOnTheSideItsDataNames() {
		BlockFace[] sides = { BlockFace.NORTH, BlockFace.SOUTH, BlockFace.EAST, BlockFace.WEST };
		// The index is 5 - data, so data 5, 4, 3 and 2 name NORTH, SOUTH, EAST and WEST; for
		// example, 3 gives sides[2], EAST.
		for (int data = 5; data >= 2; data--) {
			sign.setData((byte) data);
			assertEquals(sign.getRelative(sides[5 - data]), SecretSwitchPlayerListener.getBlockSignAttachedTo(sign));
		}
	}
}
