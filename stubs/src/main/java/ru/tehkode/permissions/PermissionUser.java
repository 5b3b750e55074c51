// Stand-in for PermissionsEx's PermissionUser.
package ru.tehkode.permissions;

import java.util.Set;

public class PermissionUser {
	private final Set<String> nodes;

	public PermissionUser(Set<String> nodes) {
		this.nodes = nodes;
	}

	public boolean has(String node) {
		return nodes.contains(node);
	}

	/**
	 * The world argument is ignored; real PermissionsEx answers per world.
	 */
	public String[] getPermissions(String world) {
		return nodes.toArray(new String[0]);
	}
}
