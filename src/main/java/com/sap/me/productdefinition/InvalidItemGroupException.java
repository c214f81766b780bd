/*
 * Business error for an item group with fixed code 15018 and no extra detail.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class InvalidItemGroupException extends BusinessException{

	private static final long serialVersionUID = 1L;

	public InvalidItemGroupException() {
		super(15018);
	}

}
