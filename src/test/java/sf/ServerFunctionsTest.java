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
	static final File CONFIG = new File("target/plugins/ServerFunctions/config.yml");
	Server server;
	Player op = new Player("Op", true, true), guest = new Player("Guest", false, false);
	List<String> console = new ArrayList<>();

	void start(String... config) {
		CONFIG.delete();
		if (config.length > 0) try {
			CONFIG.getParentFile().mkdirs();
			Files.write(CONFIG.toPath(), asList(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		server = new Server(new File("target/plugins"));
		server.players.addAll(asList(op, guest));
		server.console = console::add;
	}

	<T extends Event> T call(T event) {
		return server.getPluginManager().callEvent(event);
	}

	boolean hit(Entity damager) {
		return call(new EntityDamageByEntityEvent(damager, guest, DamageCause.PROJECTILE)).isCancelled();
	}

	@Test
	public void serverFunctionsCommand() {
		start();
		server.dispatch(op, "/serverfunctions");
		server.dispatch(op, "/serverfunctions version");
		server.dispatch(op, "/serverfunctions help");
		assertTrue(op.messages.containsAll(asList("§8> §3/serverfunctions §ehelp", "§8> §eVersion: §a1.0.1")));
		assertEquals("§8> §ePlugin made by: §aExampleAuthor", op.messages.get(9));
		assertEquals(11, op.messages.size());
		server.dispatch(guest, "/serverfunctions");
		assertEquals(asList("§4You have no permission to execute §a/serverfunctions"), guest.messages);
		server.dispatch(server.console, "serverfunctions");
		assertEquals(asList("§cConsoles can't execute §a/serverfunctions§c!"), console);
	}

	@Test
	public void reloadWithoutMessagesReloadsOnce() {
		start("Enable-Reload-Message: false");
		server.dispatch(op, "/reload");
		assertEquals(2, console.size()); // one disabled and one enabled banner
	}
}
