package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * A value given for a nonconformance was not found (error 12103).
 */
public class ValueNotFoundException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 12103;

    public ValueNotFoundException(final Throwable cause) {
        super(ERR_CODE, cause);
    }

    private String value;

    /**
     * The value not found (VALUE of the error's data), which the text of 12103 names.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
