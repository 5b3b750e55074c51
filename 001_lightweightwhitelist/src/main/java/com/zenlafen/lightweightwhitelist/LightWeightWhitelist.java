/*
 * Main plugin class: on load it reads the debug flag and writes the default config, on enable it
 * registers the login listener, the lww command executor and Metrics, and on disable it removes
 * its event handlers.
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
	public boolean debug;

	public void onLoad() {
		debug = getConfig().getBoolean("lww.debug");
		saveDefaultConfig();
}
	public void onEnable() {
		log = this.getLogger();
		Bukkit.getPluginManager().registerEvents(new LWWLoginListen(this), this);
        this.getCommand("lww").setExecutor(new LWWCommands(this));
        
        //Start up Metrics
        try {
			Metrics m = new Metrics(this);
			m.start();
		} catch (IOException e) {
			// A Metrics failure is only logged, and the plugin stays enabled.
			log.info("Metrics failed to start.");
			e.printStackTrace();
		} 
	}
	
	public void onDisable() {
		saveDefaultConfig();
		HandlerList.unregisterAll(this);
	}
	
}
