// Stand-in for Bukkit's ChatColor, printed as its colour codes.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
