/*
 * Loads a Permissions plug-in from an inline description before the SecretSwitch plug-in is
 * enabled, then checks that placing a switch sign depends on it. A non-op player without the node
 * is cancelled and sent the refusal. An op passes hasPermissions with no node at all. Once the
 * node is granted through the handler, the same player passes too.
 */
package cydaren;

import static org.junit.Assert.*;

import com.nijikokun.bukkit.Permissions.Permissions;

import java.io.ByteArrayInputStream;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

// Its own JVM (forkMode): SecretSwitch keeps the handler it finds in a static field.
public class SecretSwitchPermissionsTest {
	@Test
	public void permissionsPluginDecides() throws Exception {
		PluginManager pm = new Server().getPluginManager();
		// Loaded first and never enabled; loadPlugin files it under the name Permissions, so it is
		// already registered when SecretSwitch enables.
		Permissions permissions = (Permissions) pm.loadPlugin(new ByteArrayInputStream(
				"name: Permissions\nmain: com.nijikokun.bukkit.Permissions.Permissions".getBytes()));
		pm.enablePlugin(pm.loadPlugin(getClass().getResourceAsStream("/plugin.yml")));
		World world = new World();
		Player player = new Player(world, false);
		SignChangeEvent event = new SignChangeEvent(world.getBlockAt(0, 0, 0), player, new String[] { "", "[secretswitch]", "", "" });
		pm.callEvent(event);
		assertTrue(event.isCancelled());
		assertEquals("§cYou don't have permission to place a SecretSwitch sign.", player.getSent().get(0));
		// A fresh op player passes although the handler was never given a node for it.
		assertTrue(SecretSwitch.hasPermissions(new Player(world, true), "SecretSwitch.create"));
		// The grant must name the same Player object, because the stub handler matches the exact
		// player and node pair.
		permissions.getHandler().addPermission(player, "SecretSwitch.create");
		assertTrue(SecretSwitch.hasPermissions(player, "SecretSwitch.create"));
	}
}
