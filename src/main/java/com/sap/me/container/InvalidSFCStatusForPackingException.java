package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * Carries the status code and description of an SFC whose status blocks packing. All four
 * constructors use one error code.
 */
public class InvalidSFCStatusForPackingException extends BusinessException
{

	private static final long serialVersionUID = -300539475825400227L;
	private String statusCode;
	private String statusDescription;
	private static final int ERR_CODE = 19137;

	/**
	 * @param statusCode is invalid
	 * @param statusDescription is the status description
	 */
	public InvalidSFCStatusForPackingException(String statusCode,
			String statusDescription)
	{
		super(ERR_CODE);
		this.statusCode = statusCode;
		// The description is stored as passed, with no localized lookup, so callers must supply
		// display-ready text.
		this.statusDescription = statusDescription;
	}

	/**
	 * @param traceMessage
	 * @param cause
	 * @param statusCode is invalid
	 * @param statusDescription is the status description
	 */
	public InvalidSFCStatusForPackingException(String traceMessage,
			Throwable cause, String statusCode, String statusDescription)
	{
		super(ERR_CODE,traceMessage, cause);
		this.statusCode = statusCode;
		this.statusDescription = statusDescription;
	}

	/**
	 * @param traceMessage
	 * @param statusCode is invalid
	 * @param statusDescription is the status description
	 */
	public InvalidSFCStatusForPackingException(String traceMessage,
			String statusCode, String statusDescription)
	{
		super(ERR_CODE,traceMessage);
		this.statusCode = statusCode;
		this.statusDescription = statusDescription;
	}

	/**
	 * @param cause
	 * @param statusCode is invalid
	 * @param statusDescription is the status description
	 */
	public InvalidSFCStatusForPackingException(Throwable cause,
			String statusCode, String statusDescription)
	{
		super(ERR_CODE,cause);
		this.statusCode = statusCode;
		this.statusDescription = statusDescription;
	}

	/**
	 * @return statusCode
	 */
	public String getStatusCode()
	{
		return statusCode;
	}

	/**
	 * @param statusCode
	 */
	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	/**
	 * @return statusDescription
	 */
	public String getStatusDescription()
	{
		return statusDescription;
	}

	/**
	 * @param statusDescription description of the status
	 */
	public void setStatusDescription(String statusDescription)
	{
		this.statusDescription = statusDescription;
	}
	
}
