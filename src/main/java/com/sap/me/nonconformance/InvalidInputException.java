package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * An input of a nonconformance is not valid (error 12022), with the field name and the reason.
 */
public class InvalidInputException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 12022;

    private String name;
    private String reason;

    public InvalidInputException(final Throwable cause) {
        super(ERR_CODE, cause);
    }

    public InvalidInputException(final String name, final String reason) {
        super(ERR_CODE);
        this.name = name;
        this.reason = reason;
        setDetails(new Object[] {name, reason});
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
