/*
 * Business error whose code is chosen by the caller and which records the field name, its
 * offending value and the class it was checked for.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception is thrown if found an invalid value of the data field
 */
public class InvalidValueException 
extends BusinessException {

    private static final long serialVersionUID = 7860724265006895149L;
    private String field;
    private String value;
    private Class forClass;
    
    public InvalidValueException(int errorCode, String field, String value, Class forClass) {
        super(errorCode);
        this.field = field;
        this.value = value;
        this.forClass = forClass;
    }
    
    /**
     * These getters are protected, so only subclasses and classes in this package can read the
     * recorded details.
     */
    protected String getField() {
        return field;
    }
    protected String getValue() {
        return value;
    }
    protected Class getForClass() {
        return forClass;
    }

}
