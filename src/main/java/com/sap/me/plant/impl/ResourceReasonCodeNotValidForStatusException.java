/*
 * Business exception with the fixed error code 1415. It carries the resource reason code and
 * status passed to its constructor and returns them through the two getters.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.domain.BusinessException;

public class ResourceReasonCodeNotValidForStatusException extends BusinessException {

    private static final long serialVersionUID = 1L;
    /**
     * Every instance passes this same code to the BusinessException constructor.
     */
    private static final int errorCode = 1415;

    private String resourceReasonCode;
    private String status;

    public ResourceReasonCodeNotValidForStatusException(String resourceReasonCode, String status) {
        super(errorCode);
        this.resourceReasonCode = resourceReasonCode;
        this.status = status;
    }

    public String getResourceReasonCode() {
        return resourceReasonCode;
    }

    public String getStatus() {
        return status;
    }
}
