/*
 * Business error built by passing a fixed code to BusinessException.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateResourceException extends BusinessException {
	public DuplicateResourceException() {
		super(12979);
	}
}
