// Stand-in for Bukkit's CommandSender; an op holds every node, as in Bukkit.
package org.bukkit.command;

import java.util.Set;
import java.util.function.Consumer;

public class CommandSender {
	private final String name;
	private final boolean op;
	private final Set<String> nodes;
	private final Consumer<String> console;

	public CommandSender(String name, boolean op, Set<String> nodes, Consumer<String> console) {
		this.name = name;
		this.op = op;
		this.nodes = nodes;
		this.console = console;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		return op || nodes.contains(node);
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Messages go to the shared console output, tagged with the receiver, not to a client.
	 */
	public void sendMessage(String message) {
		console.accept("[to " + name + "] " + message);
	}
}
