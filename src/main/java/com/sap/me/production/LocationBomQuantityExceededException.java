/*
 * An exception type that always hands the fixed error code 13972 to its parent constructor.
 */
package com.sap.me.production;

public class LocationBomQuantityExceededException extends InvalidQuantityLocationException {
	private static final long	serialVersionUID	= 1L;
	private static final int	ERR_CODE = 13972;
	public LocationBomQuantityExceededException() {
		super(ERR_CODE);
	}
}
