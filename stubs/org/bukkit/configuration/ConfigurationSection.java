// Stand-in for Bukkit's config section over a YAML map.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
	private final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) {this.map = map;}

	/**
	 * deep is ignored.
	 */
	public Set<String> getKeys(boolean deep) {return map.keySet();}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String key) {
		return map.get(key) instanceof Map<?, ?> section ? new ConfigurationSection((Map<String, Object>) section) : null;
	}

	public boolean getBoolean(String path) {
		int dot = path.indexOf('.');
		// A missing parent section throws here; Bukkit gives false instead.
		return dot < 0 ? Boolean.TRUE.equals(map.get(path)) : getConfigurationSection(path.substring(0, dot)).getBoolean(path.substring(dot+1));
	}

	public List<String> getStringList(String key) {
		return map.get(key) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
