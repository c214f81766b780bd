package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * Implement this interface if you want to listen for the AnnotationCloseEvent
 */
public interface   AnnotationCloseEventListener  extends EventListener, PluginListenerInterface
{
	 /**
	  * Called when the annotation popup closes, after registration through
	  * AnnotationPopupManagerHelper.
	  */
	 public void processAnnotationCloseEvent( AnnotationCloseEvent evt );
	
}
