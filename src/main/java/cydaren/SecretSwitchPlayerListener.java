/*
 * Turns right-clicks into redstone switching. When a clicked block carries a finished SecretSwitch
 * sign on one of its four horizontal sides, redstone wire touching that sign is driven by the
 * sign's type. A LEVER sign toggles the wire's data between 13 and 0. A BUTTON sign sets 13, and a
 * task on a shared daemon timer sets 0 again 1500 ms later. The click is then cancelled, and a
 * click effect is played to every player in the world.
 */
package cydaren;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SecretSwitchPlayerListener implements Listener {
		public static SecretSwitch plugin;
		private static final Timer timer = new Timer(true);

		public SecretSwitchPlayerListener(SecretSwitch instance) {
			plugin = instance;
		}


		@EventHandler
		public void onPlayerInteract(PlayerInteractEvent event) {
			try {
				Player player = event.getPlayer();
				Block block = event.getClickedBlock();
				Action action = event.getAction();

				if (action == Action.RIGHT_CLICK_BLOCK) {
					BlockFace[] blockFaces = { BlockFace.NORTH, BlockFace.WEST, BlockFace.SOUTH, BlockFace.EAST, };
					// Signs are searched only horizontally, but wire is searched on all six sides
					// of the sign.
					BlockFace[] faces = { BlockFace.NORTH, BlockFace.WEST, BlockFace.SOUTH, BlockFace.EAST, BlockFace.UP, BlockFace.DOWN };

					for (BlockFace blockFace : blockFaces)
						if (block.getRelative(blockFace).getType() == Material.WALL_SIGN) {
							Sign sign = (Sign) block.getRelative(blockFace).getState();

							// The attachment test makes the sign count only when it hangs on the
							// clicked block itself, not merely beside it.
							if ((sign.getLine(1).equals("[SecretSwitch]")) && !(sign.getLine(2).contains("|")) && getBlockSignAttachedTo(block.getRelative(blockFace)).equals(block)) {
									for (BlockFace face : faces)
										if (block.getRelative(blockFace).getRelative(face).getType() == Material.REDSTONE_WIRE) {
											if (sign.getLine(2).contains("LEVER"))
												if (block.getRelative(blockFace).getRelative(face).getData() == 13)
													block.getRelative(blockFace).getRelative(face).setData((byte) 0);
												else
													block.getRelative(blockFace).getRelative(face).setData((byte) 13);

											else {
												// This step is skipped while the wire is already at
												// 13, so repeated presses within the 1500 ms do not
												// stack reset tasks.
												if (block.getRelative(blockFace).getRelative(face).getData() != 13) {
													block.getRelative(blockFace).getRelative(face).setData((byte) 13);
													buttonDePower bdp = new buttonDePower();
													bdp.player = player;
													bdp.block = block.getRelative(blockFace).getRelative(face);
													timer.schedule(bdp, 1500);
												}
											}
										}

									event.setCancelled(true);
									for (Player p : player.getWorld().getPlayers())
										p.playEffect(player.getLocation(), Effect.CLICK2, 1);
							}
						}
				}
			} catch (Exception ex) {}
		}

		/**
		 * Maps the wall sign's data value to the block behind it (5 north, 4 south, 3 east, 2
		 * west), and yields null for any other value or block type.
		 */
		public static Block getBlockSignAttachedTo(Block block) {
			if (block.getType().equals(Material.WALL_SIGN))
				switch(block.getData()) {
					case 5: return block.getRelative(BlockFace.NORTH);
					case 4: return block.getRelative(BlockFace.SOUTH);				
					case 3: return block.getRelative(BlockFace.EAST);
					case 2: return block.getRelative(BlockFace.WEST);
				}

			return null;
		}

		/**
		 * Runs on the shared java.util.Timer thread; both fields must be set first or it does
		 * nothing.
		 */
		private class buttonDePower extends TimerTask {
			public Player player = null;
			public Block block = null;

			@Override
			public void run() {
				if (block != null && player != null) {
					// The click effect uses the player's location when the reset runs, not where
					// they stood at the press.
					block.setData((byte) 0);

					for (Player p : player.getWorld().getPlayers())
						p.playEffect(player.getLocation(), Effect.CLICK2, 1);
				}
			}
		}

	}
