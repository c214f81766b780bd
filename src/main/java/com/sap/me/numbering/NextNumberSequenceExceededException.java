/*
 * Business exception with a fixed error code that can also carry an item reference.
 */
package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

public class NextNumberSequenceExceededException extends BusinessException
{
	private static final String _classRevision_ = "$Revision$";
	private static final int errorCode = 15020;
	private String itemRef;
	
	/**
	 * Both constructors pass the same code and class name; this one leaves itemRef null until
	 * setItemRef is called.
	 */
	public NextNumberSequenceExceededException()
	{
		super(errorCode, NextNumberSequenceExceededException.class.getName());
	}

	public NextNumberSequenceExceededException(String item)
	{
        super(errorCode, NextNumberSequenceExceededException.class.getName());		
        this.itemRef = item;
	}

	public String getItemRef()
	{
		return itemRef;
	}

	public void setItemRef(String itemRef)
	{
		this.itemRef = itemRef;
	}

}
