// Stand-in for a Bukkit server: its start does the server's part for disablechat.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import me.ZenlaTec.disablechat.disablechat;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reads console lines of the form name: text; slash lines go to onCommand, others to every
 * EventHandler method, then broadcast. getPluginManager returns the server itself, unlike Bukkit's
 * separate PluginManager.
 */
public class Server {
	private List<Listener> listeners = new ArrayList<>();
	private Map<String, Player> players = new LinkedHashMap<>();

	public Server getPluginManager(){
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	public Collection<Player> getOnlinePlayers(){
		return players.values();
	}
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		disablechat plugin = new disablechat();
		plugin.server = server;
		plugin.config = new File("plugins/disablechat/config.yml");
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			String line = in.nextLine();
			String name = line.substring(0, line.indexOf(": "));
			String text = line.substring(name.length() + 2);
			Player p = server.players.computeIfAbsent(name, n -> new Player(n, Arrays.asList(args).contains(n)));
			if (text.startsWith("/")){
				String[] words = text.substring(1).split(" ");
				String label = words[0];
				if (!plugin.onCommand(p, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))){
					p.sendMessage("/" + label);
				}
			}else{
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, text);
				for (Listener l : server.listeners){
					for (Method m : l.getClass().getMethods()){
						if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)){
							m.invoke(l, e);
						}
					}
				}
				if (!e.isCancelled()){
					for (Player o : server.getOnlinePlayers()){
						o.sendMessage("<" + name + "> " + text);
					}
				}
			}
		}
		plugin.onDisable();
	}
}
