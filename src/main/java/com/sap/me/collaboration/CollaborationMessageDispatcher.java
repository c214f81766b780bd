/*
 * Single-method contract for sending a CollaborationMessage onward, failing with
 * CollaborationException or a subclass.
 */
package com.sap.me.collaboration;

public interface CollaborationMessageDispatcher {

	/** $Revision: #1 $ */
	public static final String _classRevision = "$Revision: #1 $";
	
	public void dispatchMessage(CollaborationMessage outgoingMessage) throws CollaborationException;
	
}
