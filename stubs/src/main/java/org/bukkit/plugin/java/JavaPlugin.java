// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private byte[] bundled;
	private File configFile;
	private PluginDescriptionFile description;
	private Logger logger;
	private FileConfiguration config;

	public void init(Map<String, Object> yml, ClassLoader loader, File dataFolder, Consumer<String> console) throws IOException {
		// A bundled config.yml is required here, and init throws without one; Bukkit fails only
		// when saving it.
		try (InputStream in = loader.getResourceAsStream("config.yml")) {
			bundled = in.readAllBytes();
		}
		configFile = new File(dataFolder, "config.yml");
		description = new PluginDescriptionFile(yml);
		logger = new Logger((String) yml.get("name"), null) {
			public void log(LogRecord record) {
				console.accept("[" + record.getLevel() + "] [" + getName() + "] " + record.getMessage());
			}
		};
		((Map<String, Map<String, String>>) yml.getOrDefault("commands", Map.of()))
				.forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try {
			Files.write(configFile.toPath(), bundled);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		Yaml yaml = new Yaml();
		try {
			// A malformed file throws from here, whereas Bukkit logs the error and keeps an empty
			// config.
			config = new FileConfiguration(configFile.exists() ? yaml.load(Files.readString(configFile.toPath())) : null, yaml.load(new ByteArrayInputStream(bundled)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
