/*
 * Business exception that records an item reference.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class MaterialDoesNotExistException extends BusinessException {

	private static final long serialVersionUID = 1001L;
	private static int ERR_CODE = 14901;
	private String itemRef;	
	
	/**
	 * Delegates with a null itemRef, so both constructors pass only the code to BusinessException
	 * and no class name.
	 */
	public MaterialDoesNotExistException() {
		this(null);
	}
	
	public MaterialDoesNotExistException(String itemRef) {
		super(ERR_CODE);
		this.setItemRef(itemRef);
		
	}

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}	
}
