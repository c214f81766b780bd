package com.sap.me.wpmf;

import java.util.EventObject;

/**
 * Event to indicate that the annotation popup is closed
 * 
 */
public class AnnotationCloseEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * The event carries only its source; no popup data is attached.
	 */
	public AnnotationCloseEvent( Object source )
	{
		super( source );
	}
}
