package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class InvalidValueException extends BusinessException {
    private static final long serialVersionUID = 7860724265006895149L;

    private String field;

    private String value;

    private Class forClass;

    /**
     * Constructor JavaDoc
     * 
     */
    public InvalidValueException(int code, String field, String value, Class clazz) {
        // The caller supplies the error code, field, value and related class; all are stored as
        // given.
        super(code);
        this.field = field;
        this.value = value;
        this.forClass = clazz;
    }

    /**
     * Getter method for field
     * 
     * @return field
     */
    protected String getField() {
        // Getters are protected, so only subclasses and classes in this package can read these
        // values.
        return field;
    }

    /**
     * Getter method for value
     * 
     * @return value
     */
    protected String getValue() {
        return value;
    }

    /**
     * Getter method for forClass
     * 
     * @return forClass
     */
    protected Class getForClass() {
        return forClass;
    }

}
