// Stand-in for Bukkit's JavaPlugin, given its server and config file.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;

/**
 * getConfig returns raw lines, and saveDefaultConfig throws on an existing file, unlike Bukkit.
 */
public class JavaPlugin {
	public Server server;
	public File config;

	public Server getServer(){
		return server;
	}
	public List<String> getConfig(){
		try {
			return Files.readAllLines(config.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	public void saveDefaultConfig(){
		config.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, config.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
