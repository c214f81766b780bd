package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a value of a shop order request is not valid (legacy error 12022, NAME and REASON).
 */
public class ShopOrderInputException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 12022;
    private String name;
    private String reason;

    public ShopOrderInputException() {
        super(errorCode, ShopOrderInputException.class.getName());
    }

    public ShopOrderInputException(String name, String reason) {
        super(errorCode);
        this.name = name;
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
