package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Signals a rejected process lot; the reference is optional and may be null.
 */
public class InvalidProcessLotException extends BusinessException {

    private static final long serialVersionUID = 3007014238769931941L;

    /*
     * Instance variables
     */
    private String processLotRef = null;

    // define the error code
    public static final int ERR_CODE = 14969;

    /**
     * Default constructor JavaDoc
     * 
     */
    public InvalidProcessLotException() {
        // Leaves processLotRef null; callers can fill it later through setProcessLotRef.
        super(ERR_CODE);
    }

    /**
     * Constructor JavaDoc
     * 
     * @param processLotRef
     * 
     */
    public InvalidProcessLotException(String processLotRef) {
        // Both constructors use the public ERR_CODE, 14969, which other code can read directly.
        super(ERR_CODE);
        this.processLotRef = processLotRef;
    }

    /**
     * Getter method for processLotRef
     * 
     * @return processLotRef
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Setter method for processLotRef
     * 
     * @param processLotRef
     *            processLotRef
     */
    public void setProcessLotRef(String processLotRef) {
        this.processLotRef = processLotRef;
    }

}
