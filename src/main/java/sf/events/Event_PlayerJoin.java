/*
 * Replaces the default join broadcast with a configured one. Returning players get
 * Custom-Join-Message and first-time players get Custom-First-Join-Message, each gated by its own
 * Enable flag. The built-in message is nulled first so only the custom text shows. %p% is then
 * swapped for the display name and & colour codes are translated before broadcasting. With a flag
 * off, the server's normal join message stays.
 */
package sf.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import sf.main.Core;

public class Event_PlayerJoin implements Listener {

	public Core plugin;
	
	public Event_PlayerJoin(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if (p.hasPlayedBefore()) {
			if (plugin.getConfig().getBoolean("Enable-Custom-Join-Message")) {
				event.setJoinMessage(null);
				String message = plugin.getConfig().getString("Custom-Join-Message");
				message = message.replace("%p%", p.getDisplayName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', message));
			}
		} else {
			if (!(p.hasPlayedBefore())) {
				if (plugin.getConfig().getBoolean("Enable-First-Join-Message")) {
					event.setJoinMessage(null);
					String message = plugin.getConfig().getString("Custom-First-Join-Message");
					message = message.replace("%p%", p.getDisplayName());
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', message));
				}
			}
		}
	}
	
}
