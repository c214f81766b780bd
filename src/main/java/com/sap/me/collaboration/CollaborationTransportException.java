/*
 * Subtype of CollaborationRetryException, so any catch of that type also catches it. Each
 * constructor forwards unchanged, giving the same error code and ERROR_MESSAGE content.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;

public class CollaborationTransportException extends CollaborationRetryException {

	public static String _classRevision = "$Revision: #1 $";
	
	public CollaborationTransportException(BasicBOBeanException e) {
		super(e);
	}
	
	public CollaborationTransportException(Exception e) {
		super(e);
	}
	
	public CollaborationTransportException(String message){
		super(message);
	}
	
	public CollaborationTransportException(String message, Exception e){
		super(message, e);
	}
}
