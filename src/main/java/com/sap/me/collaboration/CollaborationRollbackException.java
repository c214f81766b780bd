/*
 * Concrete CollaborationException built only from a message string, which ends up under
 * ERROR_MESSAGE.
 */
package com.sap.me.collaboration;

public class CollaborationRollbackException	extends CollaborationException {

	public static String _classRevision = "$Revision: #1 $";
	
	public CollaborationRollbackException(String message){
		super(message);
	}
}
