package com.sap.me.wpmf;

import java.util.EventObject;

/**
 * Event to indicate that activity execution have completed
 * 
 */
public class ActivityExecutionEvent extends EventObject
{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Initializes the event object
	 * @param source
	 */
	public ActivityExecutionEvent(Object source)
	{
		// The event carries only its source; listeners learn only that executions completed.
		super(source);
	}
	

}
