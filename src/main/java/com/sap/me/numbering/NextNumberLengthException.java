/*
 * Business exception with a fixed error code that carries an item reference, an id and a maximum
 * length, all held as strings.
 */
package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

public class NextNumberLengthException extends BusinessException
{

	private static final String _classRevision_ = "$Revision$";
	private static final int errorCode = 15902;
	private String itemRef;
	private String id;
	private String max;
	
	/**
	 * This protected no-argument form passes only the error code, without the class name, and
	 * leaves all three fields null.
	 */
	protected NextNumberLengthException()
	{
        super(errorCode);
	}

	public NextNumberLengthException(String item, String id, String maxLen)
	{
		super(errorCode, NextNumberLengthException.class.getName());
		this.itemRef = item;
		this.id = id;
		this.max = maxLen;
	}

	public String getItemRef()
	{
		return itemRef;
	}

	public void setItemRef(String itemRef)
	{
		this.itemRef = itemRef;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getMax()
	{
		return max;
	}

	public void setMax(String max)
	{
		this.max = max;
	}
}
