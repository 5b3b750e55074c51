/*
 * Handles the lww command by reloading the plugin config for senders with the lww.reload
 * permission or op status, replying in chat and logging who asked; any arguments are ignored.
 */
package com.zenlafen.lightweightwhitelist;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class LWWCommands implements CommandExecutor {
	private LightWeightWhitelist plugin;
	
	public LWWCommands(LightWeightWhitelist plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("lww")) {
			String playerName = sender.getName();
			// Op status passes even without the permission node; a refused sender gets false back,
			// so the server also prints the command's usage text.
			if (sender.hasPermission("lww.reload") || sender.isOp()) {
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "[LightWeightWhitelist] " + ChatColor.WHITE + "Config was reloaded.");
				plugin.getLogger().info(playerName + " issued a config reload.");
				return true;
			} else {
				sender.sendMessage(ChatColor.GREEN + "[LightWeightWhitelist] " + ChatColor.WHITE + "You don't have the permission (lww.reload) to run this command.");
				plugin.getLogger().info(playerName + " tried to issue a config reload, but doesn't have permission.");
				return false;
			}
		}
		return false;
	}

}
