/*
 * A business exception raised with error code 13193 that can carry the reference of the affected
 * SFC. Only the String constructor stores that reference; the other two leave it null until
 * setSfcRef is called.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

public class SfcInStepGroupException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /**
     * Every constructor passes this fixed code to BusinessException.
     */
    private static final int ERROR_CODE = 13193;

    private String sfcRef;

    public SfcInStepGroupException() {
        super(ERROR_CODE);
    }

    public SfcInStepGroupException(Throwable cause) {
        super(ERROR_CODE, cause);
    }

    public SfcInStepGroupException(String sfcRef) {
        super(ERROR_CODE);
        setSfcRef(sfcRef);
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }
}
