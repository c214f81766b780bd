/*
 * Business exception that carries an operation value alongside the fixed error code 15933 handed
 * to BusinessException; the constructor sets it and getOperation returns it.
 */
package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

public class OperationNotExistException extends BusinessException {

    private static final long serialVersionUID = 1001L;

    private static int ERR_CODE = 15933;

    private String operation;

    public OperationNotExistException(String operation) {
        super(ERR_CODE);
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }



}
