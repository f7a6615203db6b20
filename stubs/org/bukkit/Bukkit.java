// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.help.HelpMap;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	static Server server;

	public static CommandSender getConsoleSender() { return server.console; }
	public static void broadcastMessage(String message) { server.broadcastMessage(message); }
	public static void reload() { server.reload(); }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static HelpMap getHelpMap() { return server.helpMap; }
}
