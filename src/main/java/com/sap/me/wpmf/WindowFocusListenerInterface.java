/*
 * Listener contract with one callback that receives a WindowFocusEvent.
 */
package com.sap.me.wpmf;

public interface WindowFocusListenerInterface extends PluginListenerInterface, ReservedPluginListenerInterface {
	
	public void processWindowHasFocus(WindowFocusEvent event);
}
