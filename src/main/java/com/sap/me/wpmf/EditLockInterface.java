package com.sap.me.wpmf;

/**
 * The edit lock interface represents an edit lock that has been requested by a plugin.
 */
public interface EditLockInterface {
	/**
	 * Get the requester of the edit lock.
	 * @return plugin interface
	 */
	public PluginInterface getLockRequester();

}
