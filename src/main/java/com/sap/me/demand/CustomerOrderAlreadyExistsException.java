package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a customer order of the same name exists on the site already.
 */
public class CustomerOrderAlreadyExistsException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15200;
    private String customerOrder;

    public CustomerOrderAlreadyExistsException() {
        super(errorCode, CustomerOrderAlreadyExistsException.class.getName());
    }

    public String getCustomerOrder() {
        return customerOrder;
    }

    public void setCustomerOrder(String customerOrder) {
        this.customerOrder = customerOrder;
    }
}
