package com.sap.me.wpmf;

import java.util.EventObject;

/**
 * Stores information about discrete UI event which is to be used to create composite event.
 * 
 *
 */
public class CompositeEventObject
{
	/**
	 * Constructor of CompositeEventObject, which sets up event object, listener type and method.
	 * 
	 * @param discreteEvent - discrete event to be as composite.
	 * @param listenerType - type of the listener, to which this discrete event will be delegated.
	 * @param listenerMethod - the method on this listener type which processes this discrete event .
	 */
	public CompositeEventObject(EventObject discreteEvent,
			Class listenerType, String listenerMethod) {
		// No null checks: all three values are stored exactly as given and cannot be changed
		// afterwards.
		super();
		this.discreteEvent = discreteEvent;
		// Expected to be the listener interface that declares listenerMethod, and used to choose
		// which listener receives the discrete event.
		this.listenerType = listenerType;
		// Only a bare method name is kept, with no parameter types, so a lookup by this name alone
		// cannot tell overloads apart.
		this.listenerMethod = listenerMethod;
	}
	/**
	 * Gets event object to be used as discrete event for composite event.
	 * @return - EventObject associated with this CompositeEventObject.
	 */
	public EventObject getDiscreteEvent() {
		return discreteEvent;
	}
	/**
	 * Gets type of the listener, to which this discrete event will be delegated
	 * While processing Composite Event, Discrete event dispatched using this listener type
	 * @return - PluginListenerInterface associated with type of this discrete event object.
	 */
	public Class getListenerType() {
		// A raw Class, so nothing at compile time ties it to PluginListenerInterface.
		return listenerType;
	}
	/**
	 * Gets method on the listener type which actually processes this discrete event.
	 * @return method name specified while creating this object, used for processing this discrete event while dispatching composite event.
	 */
	public String getListenerMethod() {
		return listenerMethod;
	}

	/**
	 * The EventObject to be used as a discrete event.
	 */
	private EventObject discreteEvent;
	
	/**
	 * The type of the listener associated with this type of discrete event.
	 * This is used for dispatching the event, i.e. processing the event on this listener.
	 */
	private Class listenerType;
	
	/**
	 * The method on this type of listener which actually processes this discrete. This method will be invoked for dispatching actual discrete event linked to an instance of this type.  
	 */
	private String listenerMethod;
}
