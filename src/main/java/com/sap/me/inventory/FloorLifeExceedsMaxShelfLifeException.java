package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * {@SAP} Occurs if remaining operating shelf life is greater than total number of shelf days.
 */

public class FloorLifeExceedsMaxShelfLifeException extends BusinessException {

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unused")
	private static final String _classRevision_ = "$Revision$";

	/**
	 * Error code handed to BusinessException; no other state is carried, so the code alone
	 * identifies this error.
	 */
	private static final int ERR_CODE = 15364;

	/**
	 * Constructs a new instance of this Exception.
	 */
	public FloorLifeExceedsMaxShelfLifeException() {
		super(ERR_CODE);
	}

}
