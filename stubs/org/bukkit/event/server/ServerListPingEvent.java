// Stand-in for Bukkit's ServerListPingEvent.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
	/**
	 * MOTD starts null.
	 */
	public String motd;

	public void setMotd(String motd) { this.motd = motd; }
}
