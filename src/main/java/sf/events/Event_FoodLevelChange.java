/*
 * Stops players' hunger from changing by cancelling the event; the constructor registers the
 * listener, so creating one instance is enough to switch it on.
 */
package sf.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import sf.main.Core;

/** Cancels players' food level changes while Enable-Hunger is false. */
public class Event_FoodLevelChange implements Listener {

	public Core plugin;
	
	public Event_FoodLevelChange(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent event) {
		// Only players are covered; a food change for any other entity goes through untouched.
		if (event.getEntity() instanceof Player) {
			if (plugin.getConfig().getBoolean("Enable-Hunger") == false) {
				event.setCancelled(true);
			}
		}
	}
	
}
