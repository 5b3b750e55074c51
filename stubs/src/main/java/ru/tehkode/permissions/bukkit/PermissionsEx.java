// Stand-in for the PermissionsEx plug-in; users' nodes are given at login.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	public static final Map<String, Set<String>> users = new HashMap<>();

	public static PermissionUser getUser(String name) {
		return new PermissionUser(users.get(name));
	}

	public static PermissionUser getUser(Player player) {
		return getUser(player.getName());
	}
}
