package com.sap.me.frame.service;

/**
 * Service or proxy will implement this interface in order to get the result of the business method.
 *
 */
public interface InvocationResultSetterInterface {

	/**
	 * @param result the result of the business method
	 */
	public void setResult( Object result );
}
