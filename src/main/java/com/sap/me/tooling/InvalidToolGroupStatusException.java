/*
 * Business exception with the fixed error code 16631 that carries the tool group and status
 * strings involved, each readable and replaceable through its getter and setter.
 */
package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

public class InvalidToolGroupStatusException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int ERROR_CODE = 16631;

    private String toolGroup;
    private String status;

    /**
     * Both values are stored as given, with no null or format check.
     */
    public InvalidToolGroupStatusException(String toolGroup, String status) {
        super(ERROR_CODE);
        this.toolGroup = toolGroup;
        this.status = status;
    }

    public String getToolGroup() {
        return toolGroup;
    }

    public void setToolGroup(String toolGroup) {
        this.toolGroup = toolGroup;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
