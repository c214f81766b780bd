package com.sap.me.messaging.impl;

/**
 * Signals to the framework that the thrown exception indicates that the
 * process should be suspended.
 * 
 *
 */
public class ProcessSuspendException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so steps can throw it through methods that declare only BusinessException.
	 */
	public ProcessSuspendException()
	{
	}

	public ProcessSuspendException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ProcessSuspendException(String message)
	{
		super(message);
	}

	public ProcessSuspendException(Throwable cause)
	{
		super(cause);
	}
}
