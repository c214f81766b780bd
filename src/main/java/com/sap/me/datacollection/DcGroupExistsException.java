package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * An instance of this class indicates that the data collection group already
 * exists.
 *
 */
public class DcGroupExistsException extends BusinessException {
	private static final long serialVersionUID = 1L;
	/**
	 * Every instance carries this same error code.
	 */
	private static final int errorCode = 10026;

	/**
	 * Default constructor for this exception
	 */
	public DcGroupExistsException() {
		super(errorCode);
	}

}
