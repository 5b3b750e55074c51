/*
 * Plugin lifecycle: loading writes the default config if none exists yet, enabling registers the
 * login listener that reads it, and disabling unregisters that listener.
 */
package com.zenlafen.lightweightwhitelist;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

public class LightWeightWhitelist extends JavaPlugin {
	
	protected final String version = "v1.4";
	
	public void onLoad(){
		this.saveDefaultConfig();
	}
	
	public void onEnable() {		
		Bukkit.getPluginManager().registerEvents(new LWWLoginListen(this), this);
		this.getLogger().info(version+" Enabled");
    }
	
	public void onDisable() {
    	this.getLogger().info(version+" Disabled");
    	this.saveDefaultConfig();
    	// Removes every listener this plugin registered, including the login listener.
    	HandlerList.unregisterAll(this);
    }
}
