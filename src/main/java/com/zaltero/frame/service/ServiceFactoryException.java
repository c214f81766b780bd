/*
 * Unchecked exception for factory failures, so code such as the proxy factory can wrap checked
 * reflection errors without declaring them.
 */
package com.zaltero.frame.service;

public class ServiceFactoryException extends RuntimeException{

	
	private static final long serialVersionUID = 2583742107104660562L;
	public static final String _classRevision_ = "$Revision: #1 $";

	
	public ServiceFactoryException()  {
		super();
	}

	
	public ServiceFactoryException(String message) {
		super(message);
	}
	
	public ServiceFactoryException(Throwable errorException)  {
		super(errorException);
	}

	public ServiceFactoryException(String message, Throwable errorException) {
		super(message, errorException);
	}
}
