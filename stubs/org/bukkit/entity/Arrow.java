// Stand-in for Bukkit's Arrow; a null shooter stands for a dispenser.
package org.bukkit.entity;

public class Arrow extends Entity {
	final Player shooter;

	public Arrow(Player shooter) {
		super(EntityType.ARROW);
		this.shooter = shooter;
	}

	public Player getShooter() { return shooter; }
}
