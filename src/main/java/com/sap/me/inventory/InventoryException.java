/*
 * Base for the inventory business exceptions: both constructors hand an error code, and optionally
 * a trace message, straight to BusinessException.
 */
package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

public class InventoryException extends BusinessException {

	private static final long serialVersionUID = 1L;
	static final String _classRevision_ = "$Revision$";

	public InventoryException(int errorCode, String traceMessage) {
		super(errorCode, traceMessage);
	}

	public InventoryException(int errorCode) {
		super(errorCode);
	}

}
