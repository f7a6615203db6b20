// Stand-in for Bukkit's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Carries no food level.
 */
public class FoodLevelChangeEvent extends Event {
	final Entity entity;

	public FoodLevelChangeEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
}
