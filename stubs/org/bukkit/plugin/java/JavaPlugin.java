// Stand-in for Bukkit's plugin class and plugin loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer() {return server;}

	public PluginDescriptionFile getDescription() {return description;}

	public String getName() {return description.getName();}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(!file.exists()) {
			try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * Rereads the file on each call with no bundled defaults; Bukkit caches it and gives defaults,
	 * not an exception, for a missing file.
	 */
	public ConfigurationSection getConfig() {
		try(InputStream in = Files.newInputStream(new File(dataFolder, "config.yml").toPath())) {
			return new ConfigurationSection(new Yaml().load(in));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// What the server does with a plugin jar.
	public static JavaPlugin enable(Server server, File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")));
		plugin.dataFolder = new File(pluginsFolder, plugin.getName());
		plugin.onEnable();
		return plugin;
	}
}
