/*
 * Location-state business error with code 13964; the second constructor also passes the affected
 * location to the base class.
 */
package com.sap.me.production;

public class SfcLocationSerializedException extends InvalidSfcLocationStateException {

	
	private static final long serialVersionUID = -5314103490871957168L;
	private static final int ERR_CODE = 13964;


	public SfcLocationSerializedException()
	{
		// No location is given here, only the code.
		super(ERR_CODE);
	}
	
	public SfcLocationSerializedException(String location)
	{
		super(ERR_CODE, location);
	}
}
