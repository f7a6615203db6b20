/*
 * Keeps a dying player's items when the config asks for it; the constructor registers the listener
 * itself.
 */
package sf.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import sf.main.Core;

/** Lets players keep their inventory on death while Enable-Keep-Inventory is true. */
public class Event_PlayerDeath2 implements Listener {

	public Core plugin;
	
	public Event_PlayerDeath2(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		// When false the event is left as it came, so keep-inventory set elsewhere is not cleared.
		if (plugin.getConfig().getBoolean("Enable-Keep-Inventory")) {
			event.setKeepInventory(true);
		}
	}
	
}
