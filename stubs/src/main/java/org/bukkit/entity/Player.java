// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, boolean op, Set<String> nodes, Consumer<String> console) {
		super(name, op, nodes, console);
	}

	/**
	 * Gives a blank Location, not the player's position.
	 */
	public Location getLocation() {
		return new Location();
	}
}
