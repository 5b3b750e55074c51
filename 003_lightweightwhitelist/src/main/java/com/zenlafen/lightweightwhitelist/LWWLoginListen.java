/*
 * Decides at login whether a player may join: a PermissionsEx user holding lww.whitelisted, or an
 * op, gets through, and everyone else is refused with the configured kick-message. The kick
 * message is read from config on every refusal, so a reload by the lww command applies to the next
 * login.
 */
package com.zenlafen.lightweightwhitelist;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class LWWLoginListen implements Listener {
	private final LightWeightWhitelist plugin;
	/**
	 * Copied from the plugin once at construction, so a later change to the plugin's debug field
	 * is not seen here.
	 */
	private boolean debug;
	
	public LWWLoginListen(LightWeightWhitelist instance) {
		plugin = instance;
		debug = plugin.debug;
	}
	
	/**
	 * LOW priority runs before NORMAL and later handlers, which can still override the outcome set
	 * here.
	 */
	@EventHandler(priority=EventPriority.LOW)
	public void onPlayerLogin(PlayerLoginEvent event) {
		Player player = event.getPlayer();
		String playerName = player.getName();
		PermissionUser pexPlayer = PermissionsEx.getUser(player);
		String worldName = player.getLocation().getWorld().getName();
		
		if (pexPlayer.has("lww.whitelisted")) {
			// Lifts only a whitelist refusal set earlier.
			if (event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) event.allow();
			plugin.getLogger().info("Player " + playerName + " had permission to join.");
		} else if (player.isOp()) {
			if (event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) event.allow();
			plugin.getLogger().info("Player " + playerName + " is op and was able to join.");
		} else {
			event.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, plugin.getConfig().getString("kick-message"));
			plugin.getLogger().info("Player " + playerName + " didn't have permission to join.");
			if (debug) {
				plugin.getLogger().info("Hasperm shows " + pexPlayer.has("lww.whitelisted") + " and current permissions for " + playerName + " is ");
				for (int i=0; i < (pexPlayer.getPermissions(worldName)).length; i++) {
					plugin.getLogger().info(pexPlayer.getPermissions(worldName)[i]);
				}
			}
		}		
	}
}
