/*
 * Plugin entry point: on enable it logs a banner, prepares the config, binds the serverfunctions
 * command and constructs the listeners, passing this instance so handlers can read the config. The
 * config step runs first so listeners and the command see configured values from their first
 * event. onDisable only logs a banner.
 */
package sf.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import sf.commands.Command_ServerFunctions;
import sf.events.Event_BlockBreak;
import sf.events.Event_FoodLevelChange;
import sf.events.Event_PlayerChat;
import sf.events.Event_PlayerDamage;
import sf.events.Event_PlayerDamage2;
import sf.events.Event_PlayerDeath;
import sf.events.Event_PlayerDeath2;
import sf.events.Event_PlayerJoin;
import sf.events.Event_PlayerJoin2;
import sf.events.Event_PlayerJoin3;
import sf.events.Event_PlayerQuit;
import sf.events.Event_Reload;
import sf.events.Event_ServerListPing;
import sf.events.Event_UnknownMessage;

public class Core extends JavaPlugin{

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§8-=-=- §eSeverFunctions §aenabled §8-=-=-");
		loadConfig();
		loadCommands();
		loadEvents();
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§8-=-=- §eSeverFunctions §cdisabled §8-=-=-");
	}
	
    public void loadCommands() {
        // getCommand returns null when serverfunctions is not declared in plugin.yml, so that
        // entry must exist for enabling to succeed.
        getCommand("serverfunctions").setExecutor(new Command_ServerFunctions(this));
    }
    
    // each listener registers itself in its constructor
    public void loadEvents() {
    	new Event_PlayerJoin(this);
    	new Event_PlayerJoin2(this);
    	new Event_PlayerJoin3(this);
    	new Event_PlayerQuit(this);
    	new Event_PlayerDamage(this);
    	new Event_PlayerDamage2(this);
    	new Event_PlayerDeath(this);
    	new Event_PlayerDeath2(this);
    	new Event_UnknownMessage(this);
    	new Event_Reload(this);
    	new Event_PlayerChat(this);
    	new Event_BlockBreak(this);
    	new Event_ServerListPing(this);
    	new Event_FoodLevelChange(this);
    }

    public void loadConfig() {
        // copyDefaults fills keys missing from the loaded config with the bundled defaults, so
        // handlers still get a value for keys absent from an older file; saveDefaultConfig writes
        // the bundled file to disk only when none exists there.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }
    
}
