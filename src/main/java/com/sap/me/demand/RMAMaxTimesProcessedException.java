package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals that the maximum number of allowed SFC repairs has been reached.
 */
public class RMAMaxTimesProcessedException extends BusinessException {
	
	private static final int errorCode = 15938;
	
	/** The sfc. */
	private String sfc;
	
	/**
	 * Instantiates a new RMA max times processed exception.
	 */
	public RMAMaxTimesProcessedException()
	{
		// sfc is not set by any constructor; it stays null unless setSfc is called.
		super(errorCode);
	}

	/**
	 * Gets the sfc.
	 *
	 * @return the sfc
	 */
	public String getSfc() {
		return sfc;
	}

	/**
	 * Sets the sfc.
	 *
	 * @param sfc the new sfc
	 */
	public void setSfc(String sfc) {
		this.sfc = sfc;
	}

}
