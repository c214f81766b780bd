package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception JavaDoc
 * 
 * 
 */
public class InvalidResourceTypeForOperationException extends BusinessException {

    /**
     * Error code 13013, used by every constructor.
     */
    private static final int ERR_CODE = 13013;

    /*
     * Instance variables
     */
    private String operationRef;

    /*
     * Instance variables
     */
    private String resourceRef;

    /*
     * Instance variables
     */
    private String resourceTypeRef;

    /**
     * Default constructor JavaDoc
     * 
     */
    public InvalidResourceTypeForOperationException() {
        // All three references stay null; fill them through the setters if needed.
        super(ERR_CODE);
    }

    /**
     * Constructor JavaDoc
     * 
     * @param cause
     * 
     */
    public InvalidResourceTypeForOperationException(Throwable cause) {
        // Wraps a cause only; the three references stay null.
        super(ERR_CODE, cause);
    }

    /**
     * Records the operation, resource and resource type together with the cause; the three strings
     * are stored as given and may be null.
     */
    public InvalidResourceTypeForOperationException(Throwable cause, String operationRef, String resourceRef,
            String resourceTypeRef) {
        super(ERR_CODE, cause);
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.resourceTypeRef = resourceTypeRef;
    }

    /**
     * Getter method for operationRef
     * 
     * @return operationRef
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Setter method for operationRef
     * 
     * @param operationRef
     *            operationRef
     */
    public void setOperationRef(String operationRef) {
        // Setters overwrite whatever the constructor stored, including with null.
        this.operationRef = operationRef;
    }

    /**
     * Getter method for resourceRef
     * 
     * @return resourceRef
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Setter method for resourceRef
     * 
     * @param resourceRef
     *            resourceRef
     */
    public void setResourceRef(String resourceRef) {
        this.resourceRef = resourceRef;
    }

    /**
     * Getter method for resourceTypeRef
     * 
     * @return resourceTypeRef
     */
    public String getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Setter method for resourceTypeRef
     * 
     * @param resourceTypeRef
     *            resourceTypeRef
     */
    public void setResourceTypeRef(String resourceTypeRef) {
        this.resourceTypeRef = resourceTypeRef;
    }

}
