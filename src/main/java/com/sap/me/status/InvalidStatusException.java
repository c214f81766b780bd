/*
 * Business error raised for a status reference, keeping that reference both as a field and as the
 * exception's detail.
 */
package com.sap.me.status;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when status is not found
 *
 */
public class InvalidStatusException extends BusinessException {

    private String statusRef;

    public InvalidStatusException(String statusRef) {
        super(16001);
        this.statusRef = statusRef;
        // The details array holds statusRef as its only element, and the fixed code goes to
        // BusinessException.
        this.setDetails(new Object[] { statusRef });
    }

    /**
     * @return the statusRef
     */
    public String getStatusRef() {
        return statusRef;
    }

}
