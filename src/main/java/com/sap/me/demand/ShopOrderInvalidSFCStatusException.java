package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown if an SFC's status is not valid for a given operation.
 *
 */
public class ShopOrderInvalidSFCStatusException extends BusinessException {
	
	private static final long serialVersionUID = 1L;
	private static final String _classRevision_ = "$Revision$"; 

	/**
	 * Every instance uses this code. The SFC handle travels separately in its own field and stays
	 * null after the default constructor.
	 */
	private static final int errorCode = 13930;
	private String sfcHandle;

	/**
	 * Default constructor.
	 */
	public ShopOrderInvalidSFCStatusException() {
		super(errorCode, ShopOrderInvalidSFCStatusException.class.getName());
	}
	/**
	 * Constructor taking in a sfc handle.
	 *
	 * @param sfcHandle the sfc of the status change
	 */
	public ShopOrderInvalidSFCStatusException(String sfcHandle) {
		super(errorCode, ShopOrderInvalidSFCStatusException.class.getName());
		setSfcHandle(sfcHandle);
	}

	public void setSfcHandle(String sfcHandle) {
		this.sfcHandle = sfcHandle;
	}

	public String getSfcHandle() {
		return sfcHandle;
	}

}
