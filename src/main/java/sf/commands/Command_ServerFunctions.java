/*
 * Handles /serverfunctions for players only. A console sender gets a refusal line, and a player
 * without the SF.SF permission gets a no-permission message. With no arguments it lists the two
 * subcommands. With exactly one argument, "help" or "version" in any case prints that block, while
 * any other word or a longer argument list prints nothing. The method returns true on every path,
 * so Bukkit never shows the command's usage text.
 */
package sf.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sf.main.Core;

public class Command_ServerFunctions implements CommandExecutor {

	public Core plugin;
	
	public Command_ServerFunctions(Core plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// The name check guards against this executor being bound to another command; Core
			// sets it only for serverfunctions.
			if (cmd.getName().equalsIgnoreCase("serverfunctions")) {
				if (p.hasPermission("SF.SF")) {
					if (args.length == 0) {
						p.sendMessage("§8=== §3§oServerFunctions §8===");
						p.sendMessage("§8> §3/serverfunctions §ehelp");
						p.sendMessage("§8> §3/serverfunctions §eversion");
						p.sendMessage("§8=== §3§oServerFunctions §8===");
					}
					if (args.length == 1) {
						if (args[0].equalsIgnoreCase("help")) {
							p.sendMessage("§8=== §3§oServerFunctions §8===");
							p.sendMessage("§8> §eGeneral Command: §a/serverfunctions");
							p.sendMessage("§8> §ePlugin made by: §aExampleAuthor");
							p.sendMessage("§8=== §3§oServerFunctions §8===");
						}
						if (args[0].equalsIgnoreCase("version")) {
							p.sendMessage("§8=== §3§oServerFunctions §8===");
							p.sendMessage("§8> §eVersion: §a1.0.1");
							p.sendMessage("§8=== §3§oServerFunctions §8===");
						}
					}
				} else {
					p.sendMessage("§4You have no permission to execute §a/serverfunctions");
				}
			}
		} else {
			Bukkit.getConsoleSender().sendMessage("§cConsoles can't execute §a/serverfunctions§c!");
		}
		return true;
	}

}
