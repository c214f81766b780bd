package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a value of an item request is not valid (the shared input error 12022, NAME and REASON).
 */
public class ItemInputException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 12022;
    private String name;
    private String reason;

    public ItemInputException() {
        super(errorCode, ItemInputException.class.getName());
    }

    public ItemInputException(String name, String reason) {
        super(errorCode);
        this.name = name;
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }
}
