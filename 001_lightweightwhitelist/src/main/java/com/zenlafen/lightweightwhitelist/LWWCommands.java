/*
 * Handles the lww command from console or players: senders with lww.reload or op status get the
 * plugin config reloaded, others get a refusal message. Debug logging uses a flag copied from the
 * plugin when the executor is built, so a reload leaves it unchanged.
 */
package com.zenlafen.lightweightwhitelist;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class LWWCommands implements CommandExecutor {

	private LightWeightWhitelist plugin;
	private boolean debug;
	public LWWCommands(LightWeightWhitelist plugin) {
		this.plugin = plugin;
		this.debug = plugin.debug;
	}

	@Override  
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Commands by console or players
		if (cmd.getName().equalsIgnoreCase("lww")) {
			String playerName = sender.getName();
			if ((sender.hasPermission("lww.reload")) || (sender.isOp())) {
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "[LightWeightWhitelist] " + ChatColor.WHITE + "Config was reloaded.");
				if(debug)plugin.getLogger().info(playerName + " issued a config reload.");
				return true;
			}else{
				sender.sendMessage(ChatColor.GREEN + "[LightWeightWhitelist] " + ChatColor.WHITE + "You don't have the permission (lww.reload) to run this command.");
				if(debug)plugin.getLogger().info(playerName + " tried to issue a config reload, but doesn't have permission.");
				// A false return also makes Bukkit send the command's usage text from the plugin
				// description.
				return false;
			}
		}   
		return false; 
		
	}
}
