/*
 * Business error for a workstation, raised with fixed code 15954 and no further data.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class InvalidWorkstationException extends  BusinessException {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 1L;

	public InvalidWorkstationException() {
		super(15954);
	}
}
