/*
 * Business exception with the fixed error code 16636 that can name a tool group, readable and
 * replaceable through its getter and setter.
 */
package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

public class InvalidTrackingControlNoneException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int ERROR_CODE = 16636;

    private String toolGroup;

    /**
     * Leaves toolGroup null until setToolGroup is called.
     */
    public InvalidTrackingControlNoneException() {
        super(ERROR_CODE);
    }

    public InvalidTrackingControlNoneException(String toolGroup) {
        super(ERROR_CODE);
        this.toolGroup = toolGroup;
    }

    public String getToolGroup() {
        return toolGroup;
    }

    public void setToolGroup(String toolGroup) {
        this.toolGroup = toolGroup;
    }

}
