package com.sap.me.wpmf;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception signalling that the POD has to be reloaded.
 */
public class PodReloadException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /**
     * Every instance carries this error code, since the two-argument constructor also passes
     * through this().
     */
    private static final int ERR_CODE = 15935;

    /**
     * Null unless set through the two-argument constructor or the setter.
     */
    private String buttonId;

    private String workstationRef;

    /**
     * Creates a pod reload exception
     */
    public PodReloadException() {
        super(ERR_CODE);
    }

    /**
     * Creates a pod reload exception
     * @param buttonId the button ID
     * @param workstationRef the workstation reference
     */
    public PodReloadException(String buttonId , String workstationRef) {
        // Must stay first: Java requires the delegating call before the fields are set, and it
        // supplies the error code.
        this();
        this.buttonId = buttonId;
        this.workstationRef = workstationRef;
    }

    /**
     * Gets the buttonId
     * @return the buttonId
     */
    public String getButtonId() {
        return this.buttonId;
    }

    /**
     * Sets the buttonId
     * @param buttonId the buttonId to set
     */
    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    /**
     * Gets the workstation reference
     * @return the workstationRef
     */
    public String getWorkstationRef() {
        return this.workstationRef;
    }

    /**
     * Sets the workstation reference
     * @param workstationRef the workstationRef to set
     */
    public void setWorkstationRef(String workstationRef) {
        this.workstationRef = workstationRef;
    }
}
