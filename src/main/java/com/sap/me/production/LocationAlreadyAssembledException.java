/*
 * An exception type that always hands the fixed error code 13971 to its parent constructor.
 */
package com.sap.me.production;

public class LocationAlreadyAssembledException extends InvalidQuantityLocationException {
	private static final long	serialVersionUID	= 1L;
	private static final int	ERR_CODE = 13971;
	public LocationAlreadyAssembledException() {
		super(ERR_CODE);
	}
}
