package cydaren;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SecretSwitch extends JavaPlugin {

	private static final Logger log = Logger.getLogger("Minecraft");

	private static PermissionHandler permissionHandler = null;

	private final SecretSwitchPlayerListener playerListener = new SecretSwitchPlayerListener(
			this);
	private final SecretSwitchBlockListener blockListener = new SecretSwitchBlockListener(
			this);



	@Override
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(this.playerListener, this);
		pm.registerEvents(this.blockListener, this);

		// Permissions are looked up after both listeners are registered, so until this runs the
		// handler is null and every check passes.
		setupPermissions();
	}


	/**
	 * <p>
	 * Sets up permissions plugin for association.
	 * <p>
	 * If none present, will ignore permissions
	 */
	public void setupPermissions() {
		Plugin test = this.getServer().getPluginManager()
				.getPlugin("Permissions");

		if (test == null) {
			log.info("[" + this.getDescription().getName()
					+ "] Permission plugin not detected, defaulting to everyone.");
			return;
		} else {
			// Casts whatever plugin is registered under the name "Permissions" to that plugin's
			// class.
			permissionHandler = ((Permissions) test).getHandler();
			log.info("[" + this.getDescription().getName()
					+ "] Permission plugin detected.");
			return;
		}
	}

	/**
	 * <p>
	 * hasPermissions checks the specified Player for the relevant permission
	 * node. Ops always pass; without a permissions plugin everyone passes.
	 * </p>
	 * 
	 * @param player
	 *            the player to check
	 * @param node
	 *            the permission node
	 * @return boolean has / no-permission.
	 */
	public static boolean hasPermissions(Player player, String node) {
		// Ops bypass the node only when a permissions plugin was found; with no handler every
		// player passes, op or not.
		if (permissionHandler != null)
			if (!permissionHandler.has(player, node) && !player.isOp())
				return false;
		return true;
	}

}
