package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

/**
 * <code>IllegalServiceInvocationException</code> is thrown if the requested service API may not be invoked.
 * 
 * 
 */
public class IllegalServiceInvocationException extends BusinessException {

    /**
     * Creates the exception for the given api; moduleId and service must not be empty.
     */
    public IllegalServiceInvocationException(final String moduleId, final String service, final String method) {
        super(ERROR_CODE);
        this.moduleId = moduleId;
        this.service = service;
        // The check runs after super and the field assignments, so an empty moduleId or service
        // throws IllegalStateException from the constructor and no instance reaches the caller;
        // method may be null or empty.
        if (moduleId == null || moduleId.length() == 0 || service == null || service.length() == 0) {
            throw new IllegalStateException("Both moduleId and service must be set.");
        }
        this.method = method;
    }

    /**
     * Returns the api name built from moduleId, service and method.
     * 
     * @return qualified api name
     */
    public String getApi() {
        // Starts from moduleId, which the constructor guarantees is non-empty.
        final StringBuilder id = new StringBuilder(this.moduleId);
        id.append(" ").append(this.service);
        if (this.method != null && this.method.length() > 0) {
            id.append(".").append(this.method);
        }

        return id.toString();
    }

    // /CLOVER:OFF
    // -----------------------------------------------------------------------------------------------------------------
    // DATA
    // -----------------------------------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;

    private static final int ERROR_CODE = 19873;

    private String moduleId;
    private String service;
    private String method;
}
