package com.sap.me.wpmf;

/**
 * Defines the interface used for POD plugin caching.
 */
public interface PodPluginCacheInterface {

	/**
	 * Finds an plugin with the specific name.
	 * @param pluginName name of the plugin
	 * @return plugin object
	 * @throws InstantiationException in case of any error
	 */
	PluginInterface findPlugin(String pluginName) throws InstantiationException;

	/**
	 * Clears the plugin cache.
	 */
	void clear();

}
