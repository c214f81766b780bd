/*
 * Business error created with no arguments and one fixed code.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class DuplicatedMaterialException extends BusinessException {
	public DuplicatedMaterialException() {
		super(14916);
	}
}
