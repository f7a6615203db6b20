/*
 * Overrides the server-list MOTD with SERVER-MOTD-Message when Enable-SERVER-MOTD-Message is set,
 * turning each %newline% into a line break and & codes into colours. For example,
 * "&aLine1%newline%&7Line2" shows as a green line and a grey line.
 */
package sf.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

import sf.main.Core;

public class Event_ServerListPing implements Listener {

	public Core plugin;
	
	public Event_ServerListPing(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onServerListPing(ServerListPingEvent event) {
		if (plugin.getConfig().getBoolean("Enable-SERVER-MOTD-Message")) {
			String message = plugin.getConfig().getString("SERVER-MOTD-Message");
			message = message.replace("%newline%", "\n");
			event.setMotd(ChatColor.translateAlternateColorCodes('&', message));
		}
	}
	
}
