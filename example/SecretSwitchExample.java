// A server's part, on stubs/: a player writes a wall sign (arguments: lines 2 on) and clicks its block.
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;

public class SecretSwitchExample {
	public static void main(String[] args) throws Exception {
		// Loading and enabling come first because callEvent only reaches listeners registered by
		// then.
		PluginManager pm = new Server().getPluginManager();
		pm.enablePlugin(pm.loadPlugin(SecretSwitchExample.class.getResourceAsStream("/plugin.yml")));
		Player player = new Player(new World(), false);
		Block sign = player.getWorld().getBlockAt(0, 64, 0);
		sign.setType(Material.WALL_SIGN);
		// Data 5 hangs the sign on its north neighbour (the tests map 5 to sides[0], NORTH), and
		// that neighbour is the block clicked below.
		sign.setData((byte) 5);
		Block wire = sign.getRelative(BlockFace.DOWN);
		wire.setType(Material.REDSTONE_WIRE);

		String[] lines = { "", "", "", "" };
		System.arraycopy(args, 0, lines, 1, Math.min(args.length, 3));
		SignChangeEvent event = new SignChangeEvent(sign, player, lines);
		pm.callEvent(event);
		// The stubs never put the event's lines on the sign, so they are copied here, and only if
		// the change was not cancelled.
		if (!event.isCancelled())
			for (int i = 0; i < 4; i++)
				sign.getState().setLine(i, event.getLine(i));
		pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign.getRelative(BlockFace.NORTH)));

		for (int i = 0; i < 4; i++)
			System.out.println("sign: " + sign.getState().getLine(i));
		System.out.println("wire: " + wire.getData());
		// Waits two seconds because, in the tests, a button's wire drops back to 0 within that
		// time.
		Thread.sleep(2000);
		System.out.println("wire 2 s later: " + wire.getData());
		System.out.println("sent: " + player.getSent());
		System.exit(0);
	}
}
