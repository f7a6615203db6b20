/*
 * Throttles chat per player when Enable-AntiSpam is on. A player's first message passes and puts
 * the name into a shared list, and a delayed async task removes it after AntiSpam-Seconds. Any
 * message sent while the name is present is cancelled, and the sender gets the configured warning
 * with its & colour codes translated.
 */
package sf.events;

import java.util.Vector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import sf.main.Core;

public class Event_PlayerChat implements Listener {

	/**
	 * Holds the names of players in their cooldown window; Vector is synchronized, which matters
	 * because chat events may arrive off the main thread and the removal task also runs async.
	 */
	Vector<String> antispam = new Vector<String>();
	
	public Core plugin;
	
	public Event_PlayerChat(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		final Player p = event.getPlayer();
		if(plugin.getConfig().getBoolean("Enable-AntiSpam")) {
			if (!antispam.contains(p.getName())) {
				antispam.add(p.getName());
				// The delay is seconds times 20 ticks, so AntiSpam-Seconds of 3 schedules the
				// removal after 60 ticks.
				Bukkit.getScheduler().runTaskLaterAsynchronously(plugin, new Runnable() {
					@Override
					public void run() {
						antispam.remove(p.getName());
					}
				}, plugin.getConfig().getInt("AntiSpam-Seconds") * 20);
			} else {
				event.setCancelled(true);
				String msg = plugin.getConfig().getString("Custom-AntiSpam-Message");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
		}
	}
	
}
