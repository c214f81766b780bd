package com.sap.me.wpmf;

import java.util.EventListener;

import javax.faces.event.AbortProcessingException;

/**
 * Interface to implement by objects that want to listen to activity execution events
 * 
 */
public interface ActivityExecutionListener extends EventListener, PluginListenerInterface
{
	 /**
	  * Throwing AbortProcessingException stops further processing of this event.
	  */
	 public void processExecutionEvent(ActivityExecutionEvent evt) throws AbortProcessingException;

}
