package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when no customer order matches the given reference.
 */
public class CustomerOrderNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15201;
    private String customerOrderRef;

    public CustomerOrderNotFoundException() {
        super(errorCode, CustomerOrderNotFoundException.class.getName());
    }

    public CustomerOrderNotFoundException(String customerOrderRef) {
        super(errorCode, CustomerOrderNotFoundException.class.getName());
        this.customerOrderRef = customerOrderRef;
    }

    public String getCustomerOrderRef() {
        return customerOrderRef;
    }

    public void setCustomerOrderRef(String customerOrderRef) {
        this.customerOrderRef = customerOrderRef;
    }
}
