/*
 * Swaps the server's own quit line for a configured one sent to everyone; the constructor
 * registers the listener, so constructing one instance enables it.
 */
package sf.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import sf.main.Core;

/** Replaces the quit message with a configured broadcast. */
public class Event_PlayerQuit implements Listener {

	public Core plugin;
	
	public Event_PlayerQuit(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		if (plugin.getConfig().getBoolean("Enable-Custom-Quit-Message")) {
			// Clearing the default line first keeps the quit from being announced twice.
			event.setQuitMessage(null);
			// %p% becomes the leaving player's display name before & codes are turned into §
			// codes.
			String message = plugin.getConfig().getString("Custom-Quit-Message").replace("%p%", event.getPlayer().getDisplayName());
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
	}
	
}
