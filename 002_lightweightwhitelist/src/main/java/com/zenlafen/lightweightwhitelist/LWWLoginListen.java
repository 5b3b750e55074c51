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
	public LWWLoginListen(LightWeightWhitelist instance) {
		plugin = instance;
	}
	
	/**
	 * Checks if the logging in player has the whitelist node or is Op. 
	 * @param event
	 */
	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerLogin(PlayerLoginEvent event){
		// Runs at LOW priority, so handlers at later priorities can still override the result set
		// here.
		final Player player = event.getPlayer();
		final String playerName = player.getName();
		final PermissionUser user = PermissionsEx.getUser(playerName);
		//check if the player has the whitelist permission node.
		if (user.has(this.plugin.getConfig().getString("permission-node-whitelist"))){ //allow the player if they have the permission node
			// Lifts only the server's own whitelist kick.
			if (event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) event.allow();
			this.plugin.getLogger().info("Player "+playerName+" had permission to join.");
		}else if (player.isOp()){ //allow the player if they are an operator
			// The node is checked first, so an operator holding it is logged as having permission.
			if (event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) event.allow();
			this.plugin.getLogger().info("Player "+playerName+" is op and was able to join.");
		}else{ //Kick the player with output login message if they are not whitelisted or operator
			event.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, this.plugin.getConfig().getString("kick-message"));
			this.plugin.getLogger().info("Player "+playerName+" didn't have permission to join.");
		} //end if
	}//end onPlayerLogin
}
