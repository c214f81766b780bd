/*
 * Listener contract with one callback that receives a WindowLoadedEvent.
 */
package com.sap.me.wpmf;

public interface WindowLoadedListenerInterface extends PluginListenerInterface, ReservedPluginListenerInterface {
	
	public void processWindowLoaded(WindowLoadedEvent event);
}
