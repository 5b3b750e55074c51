/*
 * Checks the plug-in's enable and disable log lines and a config that names a different whitelist
 * node. Here the server is only built before each test, so each test calls start itself, which
 * lets the second one place its own config.yml first.
 */
package com.zenlafen.lightweightwhitelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LightWeightWhitelistTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server;

	@Before
	public void load() throws Exception {
		server = new StandInServer(getClass().getClassLoader(), folder.getRoot());
	}

	@Test
	public void startAndStop() throws Exception {
		assertEquals("[INFO] [LightWeightWhitelist] v1.4 Enabled\n", server.start());
		assertTrue(new File(folder.getRoot(), "plugins/LightWeightWhitelist/config.yml").exists());
		assertEquals("[INFO] [LightWeightWhitelist] v1.4 Disabled\n", server.stop());
		assertEquals("Bob: ALLOWED\n", server.run("login Bob"));
	}

	@Test
	public void loginGateAdmitsByTheNodeTheConfigNames() throws Exception {
		// The stub's saveDefaultConfig leaves an existing config.yml alone, so the plug-in is
		// expected to read this file rather than the bundled default.
		Files.writeString(folder.newFolder("plugins", "LightWeightWhitelist").toPath().resolve("config.yml"), "permission-node-whitelist: group.vip\n");
		server.start();
		assertTrue(server.run("login Carl group.vip").endsWith("Carl: ALLOWED\n"));
		assertTrue(server.run("login Alex op").endsWith("Alex is op and was able to join.\nAlex: ALLOWED\n"));
		// With group.vip as the node, lww.whitelisted no longer admits Steve.
		assertTrue(server.run("login Steve lww.whitelisted").endsWith("Steve: KICK_WHITELIST Not whitelisted.\n"));
		server.run("ban Carl");
		assertTrue(server.run("login Carl group.vip").endsWith("KICK_BANNED Banned.\n"));
	}
}
