// Stand-in for Bukkit's Player; an operator has every permission.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	final String name;
	final boolean op, playedBefore;
	public GameMode gameMode = GameMode.SURVIVAL;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, boolean op, boolean playedBefore) {
		super(EntityType.PLAYER);
		this.name = name;
		this.op = op;
		this.playedBefore = playedBefore;
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public boolean hasPlayedBefore() { return playedBefore; }
	/**
	 * Ignores the permission name: operators have all, others none, unlike Bukkit's real
	 * permission checks.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
