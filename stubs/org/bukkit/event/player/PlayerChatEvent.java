// Stand-in for Bukkit's PlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's setMessage, format and recipients.
 */
public class PlayerChatEvent {
	protected Player player;
	protected String message;
	private boolean cancelled;

	public Player getPlayer(){
		return player;
	}
	public String getMessage(){
		return message;
	}
	public boolean isCancelled(){
		return cancelled;
	}
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
