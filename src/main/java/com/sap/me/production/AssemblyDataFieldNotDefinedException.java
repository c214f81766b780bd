/*
 * Business exception with a fixed error code that can also carry a field name and a component
 * reference; both stay null unless given to the constructor or a setter.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This is the Exception thrown by ME-API if some SFCAssemblyData is not found
 * for a given component.
 * 
 */

public class AssemblyDataFieldNotDefinedException extends BusinessException {
	private static final long serialVersionUID = 7525353570615658919L;
	
	/**
	 * Both constructors pass this same code to the superclass, so instances differ only in field
	 * and componentRef.
	 */
	private static final int ERROR = 13520;	
	private String	field = null;		
	private String	componentRef = null;	
	
	public AssemblyDataFieldNotDefinedException() {
		super(ERROR);		
	}
		
	public AssemblyDataFieldNotDefinedException(String field, String componentRef) {
		super(ERROR);
		
		this.field = field;
		this.componentRef = componentRef;
	}

	public String getField() {
		return field;
	}

	public String getComponentRef() {
		return componentRef;
	}

	public void setField(String field) {
		this.field = field;
	}

	public void setComponentRef(String componentRef) {
		this.componentRef = componentRef;
	}		
}
