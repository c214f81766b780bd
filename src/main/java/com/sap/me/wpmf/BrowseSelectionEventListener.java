package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * Interface which must be implemented by plugin object registered as a listener
 * of the BrowseSelectionEvent objects.
 *
 */
public interface BrowseSelectionEventListener extends EventListener, PluginListenerInterface
{
	/**
	 * Processes the BrowseSelectionEvent event.
	 * 
	 * @param event
	 * 			BrowseSelectionEvent object
	 */
	public void processBrowseSelectionEvent(BrowseSelectionEvent event);
}
