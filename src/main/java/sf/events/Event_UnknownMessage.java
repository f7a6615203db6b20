/*
 * Intercepts each command a player types before it runs; when the switch is on and the help map
 * holds no topic for the first word, the command is cancelled and the configured text is sent
 * instead.
 */
package sf.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import sf.main.Core;

/** Answers commands that the server does not know with Custom-Unknown-Command-Message when enabled. */
public class Event_UnknownMessage implements Listener {

	public Core plugin;
	
	public Event_UnknownMessage(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onUnknownMessage(PlayerCommandPreprocessEvent event) {
		if (plugin.getConfig().getBoolean("Enable-Unknown-Command-Message")) {
			// The first word keeps its slash, so "/nothing here" looks up "/nothing".
			if (Bukkit.getHelpMap().getHelpTopic(event.getMessage().split(" ")[0]) == null) {
				// Cancelling stops the server from running or answering the command itself.
				event.setCancelled(true);
				String message = plugin.getConfig().getString("Custom-Unknown-Command-Message");
				event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}
		}
	}
	
}
