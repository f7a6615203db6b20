// Stand-in for Bukkit's Fish.
package org.bukkit.entity;

public class Fish extends Entity {
	final Player shooter;

	public Fish(Player shooter) {
		super(EntityType.FISHING_HOOK);
		this.shooter = shooter;
	}

	public Player getShooter() { return shooter; }
}
