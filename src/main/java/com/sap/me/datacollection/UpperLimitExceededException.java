/*
 * Raises business error 15233 through BusinessException, optionally carrying a name, a focus field
 * and an arbitrary value for whoever handles it.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>Error with error code 15233</p>
 * 
 */
public class UpperLimitExceededException extends BusinessException {
	
    private static final long serialVersionUID = 1001L;
	/**
	 * Every constructor passes this same code to the superclass, so all instances report 15233.
	 */
	private static final int errorCode = 15233;
	
	private String name = null;
	private String focusField = null;
	private Object value = null; 
	
	/**
	 * Leaves name, focusField and value null; the setters can fill them in after construction.
	 */
	public UpperLimitExceededException () {
		super(errorCode);
	}
	
	public UpperLimitExceededException ( String name, String focusField, Object value ) {
        super(errorCode);
        this.name = name;
        this.focusField = focusField;
        this.value = value;
    }

	public String getName() {
		return name;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public String getFocusField() {
		return focusField;
	}

	public void setFocusField( String focusField ) {
		this.focusField = focusField;
	}

	public Object getValue() {
		return value;
	}

	public void setValue( Object value ) {
		this.value = value;
	}
    
}
