package com.sap.me.wpmf;

import java.util.EventObject;

/**
 * Class for storing information about browse selection event.
 * 
 */
public class BrowseSelectionEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * Create instance of the BrowseSelectionEvent
	 * 
	 * @param source
	 */
	public BrowseSelectionEvent(Object source)
	{
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
	}
	
	/**
	 * Browse listener plugin
	 */
	private PluginInterface browseListenerPlugin = null;
	/**
	 * Browse source plugin
	 */
	private PluginInterface browseSourcePlugin = null;
	
	/**
	 * @param browseListenerPlugin the browseListenerPlugin to set
	 */
	public void setBrowseListenerPlugin(PluginInterface browseListenerPlugin)
	{
		// Both plugin references start null and stay null until set, so listeners must handle a
		// missing plugin.
		this.browseListenerPlugin = browseListenerPlugin;
	}
	/**
	 * @return the browseListenerPlugin
	 */
	public PluginInterface getBrowseListenerPlugin()
	{
		return browseListenerPlugin;
	}
	/**
	 * @param browseSourcePlugin the browseSourcePlugin to set
	 */
	public void setBrowseSourcePlugin(PluginInterface browseSourcePlugin)
	{
		this.browseSourcePlugin = browseSourcePlugin;
	}
	/**
	 * @return the browseSourcePlugin
	 */
	public PluginInterface getBrowseSourcePlugin()
	{
		return browseSourcePlugin;
	}
}
