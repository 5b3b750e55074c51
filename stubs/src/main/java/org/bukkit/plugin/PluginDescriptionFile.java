// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	/**
	 * A missing version gives the text null here, whereas Bukkit rejects such a plugin.yml.
	 */
	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
}
