/*
 * Enforces the SecretSwitch sign rules on the block side. Sign text carrying the header is checked
 * for permission and wall placement, then rewritten into a fixed form. Redstone changes next to a
 * finished sign are held at their old current. The player listener reads this same fixed form, so
 * the header at line index 1 and the type at line index 2 must stay in step with it.
 */
package cydaren;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.SignChangeEvent;

public class SecretSwitchBlockListener implements Listener {
	public static SecretSwitch plugin;

	public SecretSwitchBlockListener(SecretSwitch instance) {
		plugin = instance;
	}

	@EventHandler
	public void onBlockRedstoneChange(BlockRedstoneEvent event) {
		Block block = event.getBlock();

		BlockFace[] blockFaces = { BlockFace.NORTH, BlockFace.WEST,
				BlockFace.SOUTH, BlockFace.EAST, BlockFace.UP, BlockFace.DOWN, };

		// All six neighbours are checked, and a finished sign on any side keeps this block at its
		// old current.
		for (BlockFace blockFace : blockFaces)
			if (block.getRelative(blockFace).getType() == Material.WALL_SIGN) {
				Sign sign = (Sign) block.getRelative(blockFace).getState();

				if (sign.getLine(1).equals("[SecretSwitch]") && !sign.getLine(2).contains("|"))
					event.setNewCurrent(event.getOldCurrent());
			}
	}

	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		Player player = event.getPlayer();

		// The header is matched case-insensitively, so "[secretSWITCH]" is accepted and rewritten
		// as "[SecretSwitch]".
		if (event.getLine(1).toLowerCase().equals("[secretswitch]")) {
			if (SecretSwitch.hasPermissions(player, "SecretSwitch.create")) {
				if (event.getBlock().getType() == Material.WALL_SIGN) {
					event.setLine(0, "");
					event.setLine(1, "[SecretSwitch]");
					// For example, "Lever" becomes the marked "LEVER", while any other text gets
					// the placeholder.
					if (event.getLine(2).toLowerCase().equals("button") || event.getLine(2).toLowerCase().equals("lever")) {
						event.setLine(2, "§4" + event.getLine(2).toUpperCase());
						event.setLine(3, "");
						player.sendMessage(ChatColor.RED + "You have created a SecretSwitch sign!");
					} else {
						event.setLine(2, "§4BUTTON|LEVER");
						event.setLine(3, "");
						player.sendMessage(ChatColor.RED + "You are missing something on your SecretSwitch sign.");
					}
				} else {
					event.setCancelled(true);
					player.sendMessage(ChatColor.RED + "You can only place a SecretSwitch sign on a wall.");
				}
			} else {
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "You don't have permission to place a SecretSwitch sign.");
			}
		}

	}

}
