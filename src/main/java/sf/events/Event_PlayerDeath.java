/*
 * Rewrites the message shown when a player dies, using a configured template; the constructor
 * registers the listener, so constructing it is enough.
 */
package sf.events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import sf.main.Core;

/** Replaces the death message with Custom-Death-Message when enabled. */
public class Event_PlayerDeath implements Listener {

	public Core plugin;
	
	public Event_PlayerDeath(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		if (plugin.getConfig().getBoolean("Enable-Custom-Death-Message")) {
			// Each %p% becomes the dead player's display name, then & codes become § codes; e.g.
			// "&c%p% died." for Guest gives "§cGuest died.".
			String message = plugin.getConfig().getString("Custom-Death-Message").replace("%p%", event.getEntity().getDisplayName());
			event.setDeathMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
	}
	
}
