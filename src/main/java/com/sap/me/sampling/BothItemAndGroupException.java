/*
 * Business exception that always passes error code 15481 to the BusinessException constructor.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class BothItemAndGroupException extends BusinessException {
	private static final long serialVersionUID = 1L;
	public static final int errorCode = 15481;

	public BothItemAndGroupException() {
		super(errorCode);
	}

}
