package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * Names the invalid packing member through its own name field. Every constructor passes the same
 * error code.
 */
public class InvalidPackingMemberException extends BusinessException
{

	private static final long serialVersionUID = 952475343644466266L;
	private String name;
	private static final int ERR_CODE = 19110;

	/**
	 * @return name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * @param traceMessage
	 * @param cause
	 * @param name
	 */
	public InvalidPackingMemberException(String traceMessage,
			Throwable cause, String name)
	{
		super(ERR_CODE,traceMessage, cause);
		this.name = name;
	}

	/**
	 * @param traceMessage
	 * @param name
	 */
	public InvalidPackingMemberException(String traceMessage, String name)
	{
		super(ERR_CODE,traceMessage);
		this.name = name;
	}

	/**
	 * @param cause
	 * @param name
	 */
	public InvalidPackingMemberException(Throwable cause, String name)
	{
		super(ERR_CODE,cause);
		this.name = name;
	}

	/**
	 * @param name is invalid
	 */
	public InvalidPackingMemberException(String name)
	{
		super(ERR_CODE);
		this.name = name;
	}
	
}
