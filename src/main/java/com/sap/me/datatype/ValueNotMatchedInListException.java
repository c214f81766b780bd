package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if the value of a list-type field is not one of the field's valid
 * values.
 */
public class ValueNotMatchedInListException extends BusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * Same code as the legacy error 19973, whose data carries FIELD and VALUE.
     */
    private static final int ERR_CODE = 19973;
    private String field = null;
    private String value = null;

    public ValueNotMatchedInListException(String field, String value) {
        super(ERR_CODE);
        this.field = field;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }
}
