/*
 * Business exception with a fixed code that can name a component type; both constructors pass the
 * code and the class name.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class MissingSlotQuantityException  extends BusinessException {
	private static final String _classRevision_ = "$Revision$";
	private static final int errorCode = 19215;
	private String componentType;	
	public MissingSlotQuantityException(){
		super(errorCode, MissingSlotQuantityException.class.getName());
	}
	
	/**
	 * componentType may be null here, and setComponentType can change it after construction.
	 */
	public MissingSlotQuantityException(String componentType){
		super(errorCode, MissingSlotQuantityException.class.getName());
		this.componentType = componentType;
	}
	
	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}	
}
