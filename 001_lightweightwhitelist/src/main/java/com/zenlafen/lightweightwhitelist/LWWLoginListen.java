/*
 * Decides at login whether a player may join: players with lww.whitelisted or op status have a
 * whitelist kick lifted, and everyone else is refused with the configured kick message. Each
 * decision is logged, and the extra debug line depends on a flag copied from the plugin when the
 * listener is built.
 */
package com.zenlafen.lightweightwhitelist;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LWWLoginListen implements Listener{
	private final LightWeightWhitelist plugin;
	private boolean debug;

	public LWWLoginListen(LightWeightWhitelist instance){
		plugin = instance;
		this.debug = plugin.debug;
	}
	
	/**
	 * LOW priority runs before normal and higher handlers, which can still change the result.
	 */
	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerLogin(PlayerLoginEvent event){
		Player player = event.getPlayer();
		String playerName = player.getName();
                if (player.hasPermission("lww.whitelisted") || player.isOp()) {
                        // Only a whitelist kick is lifted; a ban or full-server result stays in
                        // place.
                        if (event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) event.allow();
                        plugin.getLogger().info("Player "+playerName+" had permission to join.");
                } else if (player.isOp()) {
                        event.allow();
                        plugin.getLogger().info("Player "+playerName+" is op and was able to join.");
                } else{
                        event.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, plugin.getConfig().getString("lww.kick-message"));
                        plugin.getLogger().info("Player "+playerName+" didn't have permission to join.");
                        if(debug)plugin.getLogger().info("Hasperm shows " +player.hasPermission("lww.whitelisted")+" and current permissions for "+playerName+" is ");
                }
	}
}
