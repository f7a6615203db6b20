// Stand-in for Bukkit's BukkitScheduler: a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	final Timer timer = new Timer(true);

	/**
	 * Returns nothing, unlike Bukkit, which returns a BukkitTask.
	 */
	public void runTaskLaterAsynchronously(JavaPlugin plugin, Runnable task, long delay) {
		timer.schedule(new TimerTask() {
			public void run() { task.run(); }
		}, delay * 50);
	}
}
