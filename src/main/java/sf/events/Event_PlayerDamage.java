/*
 * Cancels player-on-player damage when Enable-PVP is false, covering direct hits, arrows and
 * fishing hooks. For projectiles the damager is the projectile entity, so the handler looks at its
 * shooter and acts only if that shooter is a player. Damage from any other damager type, or damage
 * to a non-player, is left untouched.
 */
package sf.events;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

import sf.main.Core;

public class Event_PlayerDamage implements Listener {

	public Core plugin;
	
	public Event_PlayerDamage(Core plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onPlayerDamage(EntityDamageByEntityEvent event) {
		if (event.getEntity() instanceof Player) {
			// Checking the entity type, rather than using instanceof, picks the branch whose cast
			// below matches that projectile class.
			if (event.getDamager().getType() == EntityType.PLAYER) {
				if (plugin.getConfig().getBoolean("Enable-PVP") == false) {
					event.setCancelled(true);
				}
			} else if (event.getDamager().getType() == EntityType.ARROW) {
				Arrow a = (Arrow)event.getDamager();
				// the shooter may be a dispenser, which is no entity
				Object e = a.getShooter();
				if (!(e instanceof Player)) { return; }
				if (plugin.getConfig().getBoolean("Enable-PVP") == false) {
					event.setCancelled(true);
				}
			} else if (event.getDamager().getType() == EntityType.FISHING_HOOK) {
				Fish f = (Fish)event.getDamager();
				Entity e = (Entity) f.getShooter();
				if (!(e instanceof Player)) { return; }
				if (plugin.getConfig().getBoolean("Enable-PVP") == false) {
					event.setCancelled(true);
				}
			}
		}
	}
	
}
