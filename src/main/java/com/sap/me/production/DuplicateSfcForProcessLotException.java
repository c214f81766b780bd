/*
 * Business exception raised with error code 14917 that can also carry an SFC reference and a
 * process lot reference; both constructors use the same code, and the references stay null unless
 * passed in or set.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateSfcForProcessLotException extends BusinessException
{
	private String processLotRef=null;
	private String sfcRef=null;
	public static final int ERR_CODE=14917;
	
	public DuplicateSfcForProcessLotException()
	{
		super(ERR_CODE);
	}

	/**
	 * The SFC reference comes first and the process lot reference second, the reverse of the field
	 * order, so callers must not swap them.
	 */
	public DuplicateSfcForProcessLotException(String sfcRef,String processLotRef)
	{
		super(ERR_CODE);
		this.processLotRef=processLotRef;
		this.sfcRef=sfcRef;
	}
	
	public String getProcessLotRef()
	{
		return processLotRef;
	}

	public void setProcessLotRef(String processLotRef)
	{
		this.processLotRef=processLotRef;
	}

	public String getSfcRef()
	{
		return sfcRef;
	}
	
	public void setSfcRef(String sfcRef)
	{
		this.sfcRef=sfcRef;
	}
}
