/*
 * Drives the plugin end to end: each test writes an optional config.yml, builds a fresh Server
 * over target/plugins with an operator and a guest, then fires events or dispatches command lines
 * and checks what players, the console and the events end up holding. The Server constructor loads
 * the plugin, so start must run before anything else in a test, and every line the console
 * receives is collected in the console list.
 */
package sf;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.junit.Test;

/** Runs the plug-in on the stand-in server of stubs/. */
public class ServerFunctionsTest {
	/**
	 * Deleted at each start, so no test sees a file left by another.
	 */
	static final File CONFIG = new File("target/plugins/ServerFunctions/config.yml");
	Server server;
	/**
	 * op is an operator who has played before; guest is neither, so guest fails every permission
	 * check and joins as a first-timer.
	 */
	Player op = new Player("Op", true, true), guest = new Player("Guest", false, false);
	List<String> console = new ArrayList<>();

	/**
	 * With no lines the plugin starts without a file and writes its bundled config; given lines,
	 * they become the whole config.yml.
	 */
	void start(String... config) {
		CONFIG.delete();
		if (config.length > 0) try {
			CONFIG.getParentFile().mkdirs();
			Files.write(CONFIG.toPath(), asList(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Building the Server enables the plugin at once, so the config has to be on disk before
		// this line.
		server = new Server(new File("target/plugins"));
		server.players.addAll(asList(op, guest));
		server.console = console::add;
	}

	<T extends Event> T call(T event) {
		// Returns the same event after every matching handler ran, so tests read its cancelled
		// flag or fields.
		return server.getPluginManager().callEvent(event);
	}

	/**
	 * Fires a projectile hit on guest from the given damager and reports whether a handler
	 * cancelled it.
	 */
	boolean hit(Entity damager) {
		return call(new EntityDamageByEntityEvent(damager, guest, DamageCause.PROJECTILE)).isCancelled();
	}

	@Test
	public void startWritesTheBundledConfigOnlyWhenNoneExists() throws IOException {
		start();
		assertTrue(Files.readAllLines(CONFIG.toPath()).contains("Enable-Hunger: true"));
		// A file that exists is left as written, yet keys it lacks, such as Enable-PVP, still read
		// from the bundled defaults.
		start("Enable-Hunger: false");
		assertEquals(asList("Enable-Hunger: false"), Files.readAllLines(CONFIG.toPath()));
		assertTrue(server.plugin.getConfig().getBoolean("Enable-PVP"));
	}

	@Test
	public void serverFunctionsCommand() {
		start();
		server.dispatch(op, "/serverfunctions");
		server.dispatch(op, "/serverfunctions version");
		server.dispatch(op, "/serverfunctions help");
		assertTrue(op.messages.containsAll(asList("§8> §3/serverfunctions §ehelp", "§8> §eVersion: §a1.0.1")));
		// Across the three commands op receives eleven lines; index 9 is the tenth, the author
		// line.
		assertEquals("§8> §ePlugin made by: §aExampleAuthor", op.messages.get(9));
		assertEquals(11, op.messages.size());
		server.dispatch(guest, "/serverfunctions");
		assertEquals(asList("§4You have no permission to execute §a/serverfunctions"), guest.messages);
		// Console lines carry no leading slash, unlike a player's.
		server.dispatch(server.console, "serverfunctions");
		assertEquals(asList("§cConsoles can't execute §a/serverfunctions§c!"), console);
	}

	@Test
	public void antiSpamCancelsASecondMessageWithinTheWindow() throws InterruptedException {
		// One-second window: the second message is cancelled with a warning, and after 1.5 s chat
		// passes again.
		start("AntiSpam-Seconds: 1");
		assertFalse(call(new AsyncPlayerChatEvent(op)).isCancelled());
		assertTrue(call(new AsyncPlayerChatEvent(op)).isCancelled());
		assertEquals(asList("§cSlow down!"), op.messages);
		Thread.sleep(1500);
		assertFalse(call(new AsyncPlayerChatEvent(op)).isCancelled());
	}

	@Test
	public void switchesCancelPvpDamageCausesBlockBreakAndHunger() {
		start("Enable-PVP: false", "Enable-Fall-Damage: false", "Enable-Block-Break: false", "Enable-Hunger: false");
		assertTrue(call(new EntityDamageByEntityEvent(op, guest, DamageCause.ENTITY_ATTACK)).isCancelled());
		// Arrows and fishing hooks shot by a player count as PVP; an arrow with no shooting player
		// does not.
		assertTrue(hit(new Arrow(op)));
		assertTrue(hit(new Fish(op)));
		assertFalse(hit(new Arrow(null)));
		// Only fall damage is switched off; lava still hurts.
		assertTrue(call(new EntityDamageEvent(guest, DamageCause.FALL)).isCancelled());
		assertFalse(call(new EntityDamageEvent(guest, DamageCause.LAVA)).isCancelled());
		assertTrue(call(new BlockBreakEvent()).isCancelled());
		assertTrue(call(new FoodLevelChangeEvent(guest)).isCancelled());
	}

	@Test
	public void joinMessagesWelcomeAndGameMode() {
		start("Enable-Join-GameMode: true", "Join-GameMode: CREATIVE");
		// The default join line is nulled and the plugin sends its own to the console, with a
		// first-join text for guest, who has not played before.
		assertNull(call(new PlayerJoinEvent(guest, "joined")).joinMessage);
		call(new PlayerJoinEvent(op, "joined"));
		assertEquals(asList("§eGuest joined for the first time!", "§eOp joined."), console);
		assertTrue(guest.messages.contains("§aWelcome, Guest!"));
		// The welcome reaches the joiner only.
		assertFalse(op.messages.contains("§aWelcome, Guest!"));
		assertEquals(GameMode.CREATIVE, guest.gameMode);
	}

	@Test
	public void quitMessage() {
		start();
		// The default quit line is removed and the configured one is broadcast, so op receives it.
		assertNull(call(new PlayerQuitEvent(guest, "left")).quitMessage);
		assertEquals(asList("§eGuest left."), op.messages);
	}

	@Test
	public void deathMessageAndKeepInventory() {
		start("Enable-Keep-Inventory: true");
		// Only keep-inventory is set here; the replaced death message comes from the bundled
		// defaults.
		PlayerDeathEvent death = call(new PlayerDeathEvent(guest, "died"));
		assertEquals("§cGuest died.", death.deathMessage);
		assertTrue(death.keepInventory);
	}

	@Test
	public void unknownCommandsAreAnswered() {
		start();
		server.dispatch(guest, "/serverfunctions");
		server.dispatch(guest, "/reload");
		server.dispatch(guest, "/nothing here");
		// /reload is a known command and gives guest nothing, while "/nothing" gets the plugin's
		// coloured reply in place of the server's plain one.
		assertEquals(asList("§4You have no permission to execute §a/serverfunctions", "§cUnknown command."), guest.messages);
	}

	@Test
	public void reloadIsAnnouncedForPermittedPlayers() {
		start();
		server.dispatch(guest, "/reload");
		// A reload by guest is not announced to op.
		assertTrue(op.messages.isEmpty());
		Object before = server.plugin;
		server.dispatch(op, "/rl");
		assertEquals(asList("§eReloading...", "§aReloaded."), op.messages);
		// A new plugin instance proves /rl really reloaded.
		assertNotSame(before, server.plugin);
	}

	@Test
	public void reloadWithoutMessagesReloadsOnce() {
		// Two console lines mean the reload ran exactly once.
		start("Enable-Reload-Message: false");
		server.dispatch(op, "/reload");
		assertEquals(2, console.size()); // one disabled and one enabled banner
	}

	@Test
	public void motd() {
		start();
		// The plugin sets the ping's MOTD to two coloured lines.
		assertEquals("§aA Minecraft Server\n§7Welcome!", call(new ServerListPingEvent()).motd);
	}
}
