// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

/**
 * Read-only, unlike Bukkit's: it has no set or save methods.
 */
public class FileConfiguration {
	private final Object[] roots;

	public FileConfiguration(Object values, Object defaults) {
		roots = new Object[] {values, defaults};
	}

	private Object get(String path) {
		for (Object node : roots) {
			for (String key : path.split("\\.")) {
				node = node instanceof Map<?, ?> map ? map.get(key) : null;
			}
			if (node != null) {
				return node;
			}
		}
		return null;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}
}
