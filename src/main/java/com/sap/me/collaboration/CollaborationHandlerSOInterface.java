package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * CollaborationClient looks this up as the service "CollaborationHandlerSO" and calls only
 * processEvent.
 */
public interface CollaborationHandlerSOInterface {

	/** $Revision: #1 $ */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Processes the received event.
	 * 
	 * @param site				The user's site.
	 * @param action	The triggered action.
	 * @param userData			The user-defined Data object.
	 * @throws BasicBOBeanException 	Thrown if problems occur during collaboration event.
	 */
	 public void processEvent(String site, String action, Data userData) throws BasicBOBeanException;
	
	 /**
	  * Only processMessage returns Data. The two dispatch methods return nothing and report
	  * failure by throwing CollaborationException.
	  */
	 public Data processMessage(CollaborationMessage message) throws CollaborationException;
	
	 public void dispatchMessage(CollaborationMessage message) throws CollaborationException;	
	 
	 public void dispatchMessageAsynch(CollaborationMessage message) throws CollaborationException;
}
