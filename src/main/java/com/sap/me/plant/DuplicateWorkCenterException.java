/*
 * Business error; the constructor hands BusinessException one fixed numeric code.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateWorkCenterException extends BusinessException {
	public DuplicateWorkCenterException() {
		super(12978);
	}
}
