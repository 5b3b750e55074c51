/*
 * Runs the lifecycle, login and reload checks against StandInServer, started in a fresh temporary
 * folder before each test so the reload test has a config.yml to overwrite; this suite expects the
 * version without a leading v and a flat kick-message key.
 */
package com.zenlafen.lightweightwhitelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
	public void start() throws Exception {
		server = new StandInServer(getClass().getClassLoader(), folder.getRoot());
		server.start();
	}

	@Test
	public void stopLogsVersionAndLiftsTheGate() throws Exception {
		assertEquals("[INFO] [LightWeightWhitelist] 1.4 Disabled\n", server.stop());
		assertEquals("Bob: ALLOWED\n", server.run("login Bob"));
	}

	@Test
	public void loginGate() throws Exception {
		assertTrue(server.run("login Steve lww.whitelisted").endsWith("Steve: ALLOWED\n"));
		// run returns every line printed during the login, so the op's join line comes before the
		// ALLOWED result.
		assertTrue(server.run("login Alex op").endsWith("Alex is op and was able to join.\nAlex: ALLOWED\n"));
		assertTrue(server.run("login Bob").endsWith("Bob: KICK_WHITELIST Not whitelisted.\n"));
		server.run("ban Steve");
		assertTrue(server.run("login Steve lww.whitelisted").endsWith("KICK_BANNED Banned.\n"));
	}

	@Test
	public void lwwReloadsForOpsOnly() throws Exception {
		server.run("login Steve lww.whitelisted");
		server.run("login Alex op");
		// The refusal text is followed by the usage line, which Command.execute sends when the
		// executor returns false.
		assertTrue(server.run("Steve /lww").endsWith("but doesn't have permission.\n[to Steve] /lww\n"));
		Files.writeString(folder.getRoot().toPath().resolve("plugins/LightWeightWhitelist/config.yml"), "kick-message: Go away.\n");
		assertTrue(server.run("Alex /lww").startsWith("[to Alex] \u00a7a[LightWeightWhitelist] \u00a7fConfig was reloaded.\n"));
		assertTrue(server.run("login Bob").endsWith("KICK_WHITELIST Go away.\n"));
	}
}
