// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	final Entity entity;
	final DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }

	public enum DamageCause {
		/**
		 * Lists only some of Bukkit's damage causes.
		 */
		ENTITY_ATTACK, FALL, DROWNING, SUFFOCATION, LAVA, PROJECTILE, CONTACT, FIRE_TICK, WITHER, LIGHTNING, BLOCK_EXPLOSION
	}
}
