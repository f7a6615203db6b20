/*
 * Intercepts a player's /reload or /rl when the player holds bukkit.command.reload and no earlier
 * listener cancelled it. It then runs the reload itself so it can broadcast configured start and
 * done messages around it. Only an exact match, ignoring case, is caught, so "/reload confirm"
 * falls through to the normal command.
 */
package sf.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import sf.main.Core;

public class Event_Reload implements Listener {

	public Core plugin;
	
	public Event_Reload(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onReload(PlayerCommandPreprocessEvent event) {
		// Skipping cancelled events means a command another plugin already blocked cannot trigger
		// a reload here.
		if(event.isCancelled() == false) {
			if((event.getMessage().equalsIgnoreCase("/reload") || event.getMessage().equalsIgnoreCase("/rl"))
					&& event.getPlayer().hasPermission("bukkit.command.reload")) {
				// Cancelling stops the server's own reload, since Bukkit.reload() below does it.
				event.setCancelled(true);
				if(plugin.getConfig().getBoolean("Enable-Reload-Message")) {
					String msg = plugin.getConfig().getString("StartReload-Message");
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
				Bukkit.reload();
				// This instance's config was loaded before the reload, so the done message uses it.
				if(plugin.getConfig().getBoolean("Enable-Reload-Message")) {
					String msg = plugin.getConfig().getString("DoneReload-Message");
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			}
		}
	}
	
}
