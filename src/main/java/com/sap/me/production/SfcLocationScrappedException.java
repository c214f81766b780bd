/*
 * Location-state business error with code 13962; the second constructor also passes the affected
 * location to the base class.
 */
package com.sap.me.production;

public class SfcLocationScrappedException extends InvalidSfcLocationStateException
{

	private static final long serialVersionUID = -8173126929421311432L;
	private static final int ERR_CODE = 13962;


	public SfcLocationScrappedException()
	{
		// No location is given here, only the code.
		super(ERR_CODE);
	}
	
	public SfcLocationScrappedException(String location)
	{
		super(ERR_CODE, location);
	}

}
