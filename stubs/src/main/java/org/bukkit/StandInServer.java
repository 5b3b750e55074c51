// Stand-in for a Bukkit server: loads a plug-in, plays logins and commands from standard input.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class StandInServer {
	private final StringBuilder out = new StringBuilder();
	private final Map<String, Player> online = new HashMap<>();
	private final Set<String> banned = new HashSet<>();
	private final CommandSender console = new CommandSender("CONSOLE", true, Set.of(), this::print);
	private final JavaPlugin plugin;

	public StandInServer(ClassLoader loader, File folder) throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(yml, loader, new File(folder, "plugins/" + yml.get("name")), this::print);
	}

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
		StandInServer server = new StandInServer(loader, new File("."));
		System.out.print(server.start());
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			if (!line.isEmpty()) {
				System.out.print(server.run(line));
			}
		}
		System.out.print(server.stop());
	}

	private void print(String line) {
		out.append(line).append('\n');
	}

	private String flush() {
		String text = out.toString();
		out.setLength(0);
		return text;
	}

	public String start() {
		plugin.onLoad();
		plugin.onEnable();
		return flush();
	}

	public String stop() {
		plugin.onDisable();
		return flush();
	}

	/**
	 * Unlike a real server, input is text: "login NAME [op] [node...]" makes a player whose later
	 * words are its nodes, also handed to the PermissionsEx stub, and "ban NAME" marks a name that
	 * later logins start as KICK_BANNED with "Banned."; other lines are "/cmd args" for the
	 * console or "NAME /cmd args" for an online player.
	 */
	public String run(String line) throws Exception {
		String[] words = line.split(" +");
		if (words[0].equals("ban") && words.length > 1) {
			banned.add(words[1]);
			return "";
		}
		if (words[0].equals("login") && words.length > 1) {
			boolean op = words.length > 2 && words[2].equals("op");
			Set<String> nodes = Set.copyOf(Arrays.asList(words).subList(op ? 3 : 2, words.length));
			PermissionsEx.users.put(words[1], nodes);
			Player player = new Player(words[1], op, nodes, this::print);
			PlayerLoginEvent event = new PlayerLoginEvent(player);
			if (banned.contains(words[1])) {
				event.disallow(PlayerLoginEvent.Result.KICK_BANNED, "Banned.");
			}
			Bukkit.pluginManager.callEvent(event);
			if (event.getResult() == PlayerLoginEvent.Result.ALLOWED) {
				online.put(words[1], player);
			}
			print((words[1] + ": " + event.getResult() + " " + event.getKickMessage()).trim());
			return flush();
		}
		CommandSender sender = words[0].startsWith("/") ? console : online.get(words[0]);
		int at = sender == console ? 0 : 1;
		Command command = words.length > at && words[at].startsWith("/") ? plugin.getCommand(words[at].substring(1)) : null;
		if (sender == null) {
			print(words[0] + " is not online");
		} else if (command == null) {
			print("Unknown command: " + line);
		} else {
			command.execute(sender, words[at].substring(1), Arrays.copyOfRange(words, at + 1, words.length));
		}
		return flush();
	}
}
