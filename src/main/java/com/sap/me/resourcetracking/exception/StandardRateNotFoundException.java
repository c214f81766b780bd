package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * There must be an overall standard rate or activity rates for them to apply.
 */
public class StandardRateNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int ERRORCODE = 1407;

    /**
     * These refs are set only in the constructor and have no setters, so they are fixed after
     * construction. None is checked for null.
     */
    private String shopOrderRef;
    private String operationRef;
    private String resourceRef;

    /**
     * Constructor.
     *
     * @param resourceRef
     *            String resource reference
     * @param shopOrderRef
     *            String shop order reference
     * @param operationRef
     *            String operation reference
     */
    public StandardRateNotFoundException(final String resourceRef, final String shopOrderRef, final String operationRef) {
        // The parameters come in the order resource, shop order, operation, which differs from the
        // field order. Passing all three as Strings means a swap still compiles.
        super(ERRORCODE);
        this.resourceRef = resourceRef;
        this.shopOrderRef = shopOrderRef;
        this.operationRef = operationRef;
    }

    /**
     * Getter for shopOrderRef property.
     *
     * @return a String object
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Getter for operationRef property.
     *
     * @return a String object
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Getter for resourceRef property.
     *
     * @return a String object
     */
    public String getResourceRef() {
        return resourceRef;
    }

}
