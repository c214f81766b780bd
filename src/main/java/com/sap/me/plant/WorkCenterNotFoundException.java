package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Generated exception used to model work center master data error cases.
 * 
 */
public class WorkCenterNotFoundException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    private final static int ERROR_CODE = 15914;
    private String workCenterRef;

    /**
     * Creates the exception for the given work center reference.
     * 
     */
    public WorkCenterNotFoundException(String workCenterRef) {
        // Every instance carries the same fixed error code, so only the stored work center
        // reference tells two failures apart.
        super(ERROR_CODE);
        setWorkCenterRef(workCenterRef);
    }

    /**
     * Generated exception used to model WorkCenter master data error cases.
     * 
     */
    public WorkCenterNotFoundException() {
        // Instances built this way report null from getWorkCenterRef.
        this(null);
    }

    /**
     * Input WorkCenterRef
     * 
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     */
    public void setWorkCenterRef(String workCenterRef) {
        this.workCenterRef = workCenterRef;
    }

}
