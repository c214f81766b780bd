package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * Description: Exception that relates SfcRef and processLotRef
 * </p>
 * 
 */
public class InvalidSfcForProcessLotException extends BusinessException {

    private static final long serialVersionUID = 2147678475233454253L;

    /*
     * Instance variables
     */
    private String processLotRef = null;
    private String sfcRef = null;
    // define the error code
    public static final int ERR_CODE = 14971;

    /**
     * Default constructor JavaDoc
     * 
     */
    public InvalidSfcForProcessLotException() {
        // Both references stay null until set through the setters.
        super(ERR_CODE);
    }

    /**
     * Arguments come SFC first, then process lot; swapping them at a call site compiles silently,
     * since both are strings.
     */
    public InvalidSfcForProcessLotException(String sfcRef, String processLotRef) {
        // Both constructors use the public ERR_CODE, 14971.
        super(ERR_CODE);
        this.processLotRef = processLotRef;
        this.sfcRef = sfcRef;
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

    /**
     * Getter method for sfcRef
     * 
     * @return sfcRef
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Setter method for sfcRef
     * 
     * @param sfcRef
     *            sfcRef
     */
    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }
}
