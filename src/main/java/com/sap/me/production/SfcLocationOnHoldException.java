/*
 * Location-state business error with code 13963, which can optionally name the location involved.
 */
package com.sap.me.production;

public class SfcLocationOnHoldException extends InvalidSfcLocationStateException
{

	private static final long serialVersionUID = 3641863268702391028L;
	private static final int ERR_CODE = 13963;


	public SfcLocationOnHoldException()
	{
		super(ERR_CODE);
	}
	
	public SfcLocationOnHoldException(String location)
	{
		// The location string goes to the base class together with the code.
		super(ERR_CODE, location);
	}
}
