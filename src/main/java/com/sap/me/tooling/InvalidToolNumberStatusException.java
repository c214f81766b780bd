/*
 * Business exception with the fixed error code 16623 that carries the tool number and status
 * strings involved, each readable and replaceable through its getter and setter.
 */
package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

public class InvalidToolNumberStatusException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int ERROR_CODE = 16623;

    private String toolNumber;
    private String status;

    /**
     * Both values are stored as given, with no null or format check.
     */
    public InvalidToolNumberStatusException(String toolNumber, String status) {
        super(ERROR_CODE);
        this.toolNumber = toolNumber;
        this.status = status;
    }

    public String getToolNumber() {
        return toolNumber;
    }

    public void setToolNumber(String toolNumber) {
        this.toolNumber = toolNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
