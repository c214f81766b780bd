/*
 * Business exception for code 19884 recording an SFC step reference; both constructors pass the
 * code with this class's name, and the reference stays null unless the one-argument constructor or
 * setSfcStepRef supplies it.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

public class InvalidERPSFCStepException extends BusinessException {

    private static final long serialVersionUID = 6416557474984535061L;
    private String sfcStepRef;
    private static final int errorCode = 19884;

    public InvalidERPSFCStepException() {
        super(errorCode, InvalidERPSFCStepException.class.getName());
    }

    public InvalidERPSFCStepException(String sfcStepRef) {
        super(errorCode, InvalidERPSFCStepException.class.getName());
        this.sfcStepRef = sfcStepRef;
    }

    public String getSfcStepRef() {
        return sfcStepRef;
    }

    public void setSfcStepRef(String sfcStepRef) {
        this.sfcStepRef = sfcStepRef;
    }

}
