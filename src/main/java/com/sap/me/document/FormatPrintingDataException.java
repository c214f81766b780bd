package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

/**
 * Unlike the other exceptions in this package, the error code is not fixed. Each constructor takes
 * it from the caller and passes it straight to BusinessException.
 */
public class FormatPrintingDataException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an exception with the supplied error code.
	 *
	 * @param errorCode the ME error code
	 */
	public FormatPrintingDataException( int errorCode )
	{
		// Only the code is recorded. No trace message or cause is attached.
		super( errorCode );
	}

	/**
	 * Constructs an exception with the specified error message and
	 * cause of the exception.
	 *
	 * @param errorCode the ME error code
	 * @param traceMessage the error number and message which will be written to the trace file if tracing is performed.
	 * @param cause the error cause
	 */
	public FormatPrintingDataException( int errorCode, String traceMessage, Throwable cause )
	{
		super( errorCode, traceMessage, cause );
	}

	/**
	 * Constructs an exception with the specified error message
	 *
	 * @param errorCode the ME error code
	 * @param traceMessage the error number and message which will be written to the trace file if tracing is performed.
	 */
	public FormatPrintingDataException( int errorCode, String traceMessage )
	{
		super( errorCode, traceMessage );
	}

	/**
	 * Constructs an exception with the supplied error number and the
	 * cause of the exception.
	 *
	 * @param errorCode the ME error code
	 * @param cause the error cause
	 */
	public FormatPrintingDataException( int errorCode, Throwable cause )
	{
		// Attaches the cause without a trace message.
		super( errorCode, cause );
	}
}
