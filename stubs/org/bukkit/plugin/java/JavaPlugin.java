// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Server server;
	public File configFile;
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public Command getCommand(String name) { return server.commands.get(name); }

	/** Loaded once: the data folder's config.yml over the bundled one. */
	public FileConfiguration getConfig() {
		// A missing file loads the bundled copy itself; Bukkit instead loads an empty config with
		// the bundled one as defaults.
		if (config == null) try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : bundled()) {
			config = new FileConfiguration(new Yaml().load(in), new Yaml().load(bundled()));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) try {
			configFile.getParentFile().mkdirs();
			Files.copy(bundled(), configFile.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	InputStream bundled() { return getClass().getResourceAsStream("/config.yml"); }
}
