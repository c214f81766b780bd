/*
 * Business exception for code 17330 naming a component and a PSA value that do not match; both are
 * plain strings, set by the two-argument constructor or later through the setters, and stay null
 * after the no-argument constructor.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message ComponentsPSAMismatch
 * 
 */
public class ComponentsPSAMismatchException extends BusinessException {
    private final static long serialVersionUID = 5082534065207374687L;
    private static final int ERR_CODE = 17330;

    private String component;
    private String psa;

    public ComponentsPSAMismatchException() {
        super(ERR_CODE);
    }

    public ComponentsPSAMismatchException(String component,
                                          String psa) {
        super(ERR_CODE);
        this.component = component;
        this.psa = psa;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getPsa() {
        return psa;
    }

    public void setPsa(String psa) {
        this.psa = psa;
    }
}
