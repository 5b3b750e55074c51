/*
 * Plugin entry point: on enable it starts usage metrics, registers the login listener and binds
 * the lww command; on disable it unregisters this plugin's listeners.
 */
package com.zenlafen.lightweightwhitelist;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.Metrics;

public class LightWeightWhitelist extends JavaPlugin {
	public Logger log;
	public boolean debug = false;
	
	public void onLoad() {
		// Writes the bundled default config if none exists, so the listener's kick-message lookup
		// has a value.
		saveDefaultConfig();
	}
	
	public void onEnable() {
		log = this.getLogger();

		try {
			Metrics m = new Metrics(this);
			m.start();
		} catch (IOException e) {
			log.info("Metrics failed to start.");
			e.printStackTrace();
		}

		Bukkit.getPluginManager().registerEvents(new LWWLoginListen(this), this);
		this.getCommand("lww").setExecutor(new LWWCommands(this));
	}
	
	public void onDisable() {
		this.getLogger().info(this.getDescription().getVersion() + " Disabled");
		saveDefaultConfig();
		
		HandlerList.unregisterAll(this);
	}
	
}
