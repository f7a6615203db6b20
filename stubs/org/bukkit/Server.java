// Stand-in for a Bukkit server and for Bukkit's Server.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final File plugins;
	final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	final HelpMap helpMap = new HelpMap();
	final BukkitScheduler scheduler = new BukkitScheduler();
	PluginManager pluginManager;
	public final Map<String, Command> commands = new HashMap<>();
	public final List<Player> players = new ArrayList<>();
	public CommandSender console = System.out::println;
	public JavaPlugin plugin;

	public Server(File plugins) {
		this.plugins = plugins;
		Bukkit.server = this;
		Collections.addAll(helpMap, "/reload", "/rl");
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> {
			commands.put(name, new Command(name, command.get("usage")));
			helpMap.add("/" + name);
		});
		enable();
	}

	void enable() {
		pluginManager = new PluginManager();
		try {
			plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		plugin.server = this;
		plugin.configFile = new File(plugins, description.get("name") + "/config.yml");
		plugin.onEnable();
	}

	public void reload() {
		plugin.onDisable();
		enable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void broadcastMessage(String message) {
		console.sendMessage(message);
		players.forEach(p -> p.sendMessage(message));
	}

	/** A player's line starts with a slash, the console's does not. */
	public void dispatch(CommandSender sender, String line) {
		if (sender instanceof Player) {
			if (pluginManager.callEvent(new PlayerCommandPreprocessEvent((Player) sender, line)).isCancelled()) return;
			line = line.substring(1);
		}
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		// reload and rl run for any sender with no permission check, unlike Bukkit, whose reload
		// command needs bukkit.command.reload.
		if (words[0].matches("reload|rl")) reload();
		else if (command == null) sender.sendMessage("Unknown command.");
		else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(command.usage.replace("<command>", words[0]));
	}

	public static void main(String[] args) {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.dispatch(server.console, in.nextLine());
		server.plugin.onDisable();
	}
}
