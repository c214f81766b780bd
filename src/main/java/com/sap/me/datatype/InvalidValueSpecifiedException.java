package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception is thrown when an attempt is made to pass in a collected field
 * with an invalid value.
 */
public class InvalidValueSpecifiedException
extends BusinessException {

    private static final long serialVersionUID = 2604386144874342591L;
    private static final int ERROR_CODE = 10011;
    
    private String column;
    private String value;

    public String getCol() {
        return column;
    }

    public void setCol(String column) {
        this.column = column;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Column and value can be replaced later through the setters.
     */
    public InvalidValueSpecifiedException(String column, String value) {
        super(ERROR_CODE);
        this.column = column;
        this.value = value;
    }

    /**
     * Default Constructor.
     */
    public InvalidValueSpecifiedException() {
        // This constructor also passes the class name to the base class, and it leaves column and
        // value null.
        super(ERROR_CODE, InvalidValueSpecifiedException.class.getName());
    }
}
