// Stand-in for Bukkit's AsyncPlayerChatEvent; a PlayerChatEvent, so both handlers hear it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerChatEvent {
	public AsyncPlayerChatEvent(Player player, String message){
		this.player = player;
		this.message = message;
	}
}
