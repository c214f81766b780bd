/*
 * Field validation error with fixed code 10015 that passes field, value and class to its parent;
 * getName reads the field back through getField.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.FieldValidationException;

public class RequiredValueValidationException 
extends FieldValidationException {
	
    private static final long serialVersionUID = 1L;
    private static final int REQUIRED_VALUE_ERROR = 10015;
    public RequiredValueValidationException(String field, String value, Class forClass) {
    	super(REQUIRED_VALUE_ERROR, field, value, forClass);
    }
    public String getName() {
    	return getField();
    }
}
