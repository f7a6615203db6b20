// Stand-in for Bukkit's FileConfiguration, on flat keys.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
	final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		super(values);
		this.defaults = defaults;
	}

	public FileConfiguration options() { return this; }
	/**
	 * Ignores defaults unless copyDefaults(true) ran; Bukkit falls back to them.
	 */
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public int getInt(String path) { return ((Number) getOrDefault(path, 0)).intValue(); }
	public String getString(String path) { return (String) get(path); }

	public void copyDefaults(boolean value) {
		if (value) defaults.forEach(this::putIfAbsent);
	}
}
