// Stand-in for Bukkit's World: the one world, "world".
package org.bukkit;

public class World {
	public String getName() {
		return "world";
	}
}
