package com.sap.me.user;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when no user matches the given field value (e.g. field "ref" and the user's ref).
 */
public class UserNotFoundException extends BusinessException {
    private static final long serialVersionUID = 1L;
    // The generic "not found" code (%VALUE% does not exist).
    private static final int ERROR_CODE = 12103;
    private String field;
    private String value;

    public UserNotFoundException(String field, String value) {
        super(ERROR_CODE, UserNotFoundException.class.getName());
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
