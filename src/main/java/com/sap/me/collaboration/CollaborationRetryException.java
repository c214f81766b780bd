/*
 * Concrete CollaborationException subtype whose four constructors pass straight to the parent, so
 * the error code and ERROR_MESSAGE content come from there. CollaborationTransportException
 * extends it.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;

public class CollaborationRetryException extends CollaborationException {

	public static String _classRevision = "$Revision: #1 $";

	public CollaborationRetryException(BasicBOBeanException e) {
		super(e);
	}
	
	public CollaborationRetryException(Exception e) {
		super(e);
	}
	
	public CollaborationRetryException(String message){
		super(message);
	}
	
	public CollaborationRetryException(String message, Exception e){
		super(message, e);
	}
}
