/*
 * Abstract checked base for collaboration failures. Every constructor passes error code 16061 and
 * a Data whose ERROR_MESSAGE entry holds a text taken from the message or the cause.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public abstract class CollaborationException extends BasicBOBeanException {


	public static String _classRevision = "$Revision: #1 $";
	private static int COLLABORATION_ERROR = 16061;
	
	protected CollaborationException(String message)
	{
		super(COLLABORATION_ERROR, new Data("ERROR_MESSAGE", message));
	}
	
	protected CollaborationException(Exception e)
	{
		// ERROR_MESSAGE holds e.getMessage() here. The BasicBOBeanException overload below stores
		// e.toString() instead.
		super(COLLABORATION_ERROR, "", e, new Data("ERROR_MESSAGE", e.getMessage()));
	}
	
	protected CollaborationException(String message, Exception e)
	{
		super(COLLABORATION_ERROR, message, e, new Data("ERROR_MESSAGE", message));
	}
	
	protected CollaborationException(BasicBOBeanException e)
	{
		super(COLLABORATION_ERROR, "", e, new Data("ERROR_MESSAGE", e.toString()));
	}
	
}
