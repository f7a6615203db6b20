/*
 * Greets a joining player with a private message built from a configured template; the constructor
 * registers the listener, so constructing one instance enables it.
 */
package sf.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import sf.main.Core;

/** Sends the joining player alone the Welcome-Message when enabled. */
public class Event_PlayerJoin2 implements Listener {

	public Core plugin;
	
	public Event_PlayerJoin2(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (plugin.getConfig().getBoolean("Enable-Welcome-Message")) {
			// %p% becomes the joiner's display name before & codes turn into § codes, so
			// "&aWelcome, %p%!" for Guest reads "§aWelcome, Guest!".
			String message = plugin.getConfig().getString("Welcome-Message").replace("%p%", event.getPlayer().getDisplayName());
			event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
	}
	
}
