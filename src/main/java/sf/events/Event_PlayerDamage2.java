/*
 * Lets the config switch off single environmental damage causes for players. Each cause maps to
 * one Enable-...-Damage key, and the event is cancelled only when that key reads false. Causes not
 * listed, such as entity attacks or standing inside fire, pass through unchanged, as does damage
 * to any non-player entity.
 */
package sf.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import sf.main.Core;

public class Event_PlayerDamage2 implements Listener {

	public Core plugin;
	
	public Event_PlayerDamage2(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent event) {
		if (event.getEntity() instanceof Player) {
			if (event.getCause() == DamageCause.FALL) {
				if (plugin.getConfig().getBoolean("Enable-Fall-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.DROWNING) {
				if (plugin.getConfig().getBoolean("Enable-Drown-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.SUFFOCATION) {
				if (plugin.getConfig().getBoolean("Enable-Suffocation-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.LAVA) {
				if (plugin.getConfig().getBoolean("Enable-Lava-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.PROJECTILE) {
				if (plugin.getConfig().getBoolean("Enable-Projectile-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.CONTACT) {
				// CONTACT covers touching damaging blocks such as cactus, so this key governs that
				// whole cause rather than cactus alone.
				if (plugin.getConfig().getBoolean("Enable-Cactus-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.FIRE_TICK) {
				if (plugin.getConfig().getBoolean("Enable-Fire-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.WITHER) {
				if (plugin.getConfig().getBoolean("Enable-Wither-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.LIGHTNING) {
				if (plugin.getConfig().getBoolean("Enable-Lightning-Damage") == false) {
					event.setCancelled(true);
				}
			} else if (event.getCause() == DamageCause.BLOCK_EXPLOSION) {
				if (plugin.getConfig().getBoolean("Enable-TNT-Damage") == false) {
					event.setCancelled(true);
				}
			}
		}
	}
	
}
