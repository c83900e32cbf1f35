/*
 * Bukkit plugin that lets senders of /chat switch a server-wide chat flag on or off, clear chat
 * for everyone, or view a help list. While the flag is off, chat from players without
 * disablechat.* is cancelled. A second chat handler cancels messages with too many capitals,
 * whatever the flag says. onEnable registers this instance for both handlers and then creates or
 * loads the config.
 */
package me.ZenlaTec.disablechat;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class disablechat extends JavaPlugin implements Listener{
	private String prefix = "§7[§eDisable§cChat§7] §6";
	/**
	 * Held only in memory and reset to true on each load; /chat on and off write it, and the
	 * PlayerChatEvent handler reads it.
	 */
	private boolean chatEnabled = true;

	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		System.out.println("§7[§eDisable§cChat§7] §6Plugin Succesfully loaded!");
	}
	public void onDisable(){
		System.out.println("§7[§eDisable§cChat§7] §6Plugin Succesfully disabled!");

	}

	@EventHandler
	public void onChat(PlayerChatEvent e){
		if (!(chatEnabled)){
			// Players with disablechat.* can still chat while it is off.
			if(!(e.getPlayer().hasPermission("disablechat.*"))){
				e.setCancelled(true);
				e.getPlayer().sendMessage(prefix + "§cChat set to: False");
			}
		}
	}
	/**
	 * Returning false for an unknown single argument lets Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("chat")){
			if (args.length == 0){
				sender.sendMessage("§3§l========== §eDisableChat §3§l==========");
				sender.sendMessage("§a/chat §4-> §bShows the Commands");
				sender.sendMessage("§a/chat clear §4-> §bClears the Chat!");
				sender.sendMessage("§a/chat on §4-> §bEnables the Chat!");
				sender.sendMessage("§a/chat off §4->§bDisables the Chat!");
				sender.sendMessage("§aChat Online: " + chatEnabled);
				sender.sendMessage("§3§l==================================");
				return true;
			}else if(args.length == 1){
				if(args[0].equalsIgnoreCase("clear")){
						// Sends 100 rounds of one empty line to each online player, pushing older
						// lines off screen.
						for (int i=0; i < 100; i++){
							for (Player p : this.getServer().getOnlinePlayers()) {
								p.sendMessage("");
							}
						}
						sender.sendMessage(prefix + "§cThe Chat has been cleared by: " + sender.getName());
						return true;
				}else if(args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("on")){
					chatEnabled = true;
					sender.sendMessage(prefix + "§aYou set the Chat to Online State!");
					return true;
				}else if(args[0].equalsIgnoreCase("disable") || args[0].equalsIgnoreCase("off")) {
					chatEnabled = false;
					sender.sendMessage(prefix + "§cYou set the Chat to Offline State!");
					return true;
				}else{
					return false;
				}
			}else{
				// Two or more arguments end here, and true suppresses the usage text.
				sender.sendMessage(prefix + "§cYou set the Arguments to high, for help do /chat");
				return true;
			}
		}
		return false;
	}
	public void loadConfig() {
		// The path is relative to the server's working directory; if absent, saveDefaultConfig
		// writes the bundled config.yml.
		if (new File("plugins/disablechat/config.yml").exists()) {
			getConfig();
			System.out.println("Config was Loaded!");
		}
		else {
			saveDefaultConfig();
			getConfig();
			System.out.println("Were Generating an new Config!");
			System.out.println("Config successfully created");
		}
	}
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		String m = e.getMessage().trim();
		// Trimmed messages of four characters or fewer skip the check.
		if (m.length() <= 4) {
			return;
		}
		// The count is a float so the ratio below is not integer division; the length includes
		// spaces, so "HELLO there" gives 5/11 ≈ 0.45 and is blocked, while "Hello there" gives
		// 1/11 and passes.
		float uppercaseLetters = 0;
		for(int i = 0; i < m.length(); i++) {
			if(Character.isUpperCase(m.charAt(i)) && Character.isLetter(m.charAt(i)))
				uppercaseLetters++;
		}
		// block messages where more than 30% of the characters are capitals
		if ((uppercaseLetters / m.length()) > .3f) { 
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix + "§4Caps are Disabled");
		}
	}
}
