package com.sap.me.wpmf;

import java.util.EventObject;
import java.util.List;

/**
 * Defines the API for registering multiple logical event handlers, which will be invoked when collection of discrete UI events is detected.
 *
 */
public interface CompositeEventListenerInterface extends PluginListenerInterface
{
	/**
	 * Fired by the framework, if Composite Event is detected.
	 * @param compositeEvent - list of discrete UI events detected as single composite events.
	 */
	public void processCompositeEvent ( List<EventObject> compositeEvent );
}
