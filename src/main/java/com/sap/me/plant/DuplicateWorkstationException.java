/*
 * Business error; its only constructor passes the final class constant ERROR_CODE to
 * BusinessException.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateWorkstationException extends BusinessException {
	private static final int ERROR_CODE = 19800;

	public DuplicateWorkstationException() {
		super(DuplicateWorkstationException.ERROR_CODE);
	}
}
