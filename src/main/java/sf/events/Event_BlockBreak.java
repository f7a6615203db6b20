/*
 * Keeps blocks from being broken by cancelling the break event; the constructor registers the
 * listener with the server, so building one instance switches it on.
 */
package sf.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import sf.main.Core;

/** Cancels block breaking while Enable-Block-Break is false. */
public class Event_BlockBreak implements Listener {

	public Core plugin;
	
	public Event_BlockBreak(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		// The flag is read from the config on every event, not cached in this class.
		if (plugin.getConfig().getBoolean("Enable-Block-Break") == false) {
			event.setCancelled(true);
		}
	}
	
}
