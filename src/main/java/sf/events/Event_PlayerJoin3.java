package sf.events;

import org.bukkit.GameMode;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import sf.main.Core;

/** Sets the joining player's game mode to the one named by Join-GameMode when enabled. */
public class Event_PlayerJoin3 implements Listener {

	public Core plugin;
	
	public Event_PlayerJoin3(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (plugin.getConfig().getBoolean("Enable-Join-GameMode")) {
			// The value must name a GameMode constant exactly, in upper case such as CREATIVE, or
			// valueOf throws.
			event.getPlayer().setGameMode(GameMode.valueOf(plugin.getConfig().getString("Join-GameMode")));
		}
	}
	
}
