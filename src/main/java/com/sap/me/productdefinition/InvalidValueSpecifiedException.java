package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a value of a routing is not valid (legacy error 10011).
 */
public class InvalidValueSpecifiedException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 10011;
    private String col;
    private String value;

    public InvalidValueSpecifiedException() {
        super(errorCode, InvalidValueSpecifiedException.class.getName());
    }

    /**
     * The column (COL of the legacy error's data, which the text of 10011 names).
     */
    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    /**
     * The value that is not valid (VALUE of the legacy error's data).
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
