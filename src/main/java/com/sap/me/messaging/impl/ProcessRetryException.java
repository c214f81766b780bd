package com.sap.me.messaging.impl;

/**
 * Signals to the framework that the thrown exception indicates that the
 * process should be retried.
 * 
 */
public class ProcessRetryException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so steps can throw it through methods that declare only BusinessException.
	 */
	public ProcessRetryException()
	{
	}

	public ProcessRetryException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ProcessRetryException(String message)
	{
		super(message);
	}

	public ProcessRetryException(Throwable cause)
	{
		super(cause);
	}
}
