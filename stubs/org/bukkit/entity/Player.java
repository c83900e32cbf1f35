// Stand-in for Bukkit's Player; an operator has every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * hasPermission returns op for any node, unlike Bukkit.
 */
public class Player implements CommandSender {
	private String name;
	private boolean op;

	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}
	public String getName(){
		return name;
	}
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
	public boolean hasPermission(String permission){
		return op;
	}
}
