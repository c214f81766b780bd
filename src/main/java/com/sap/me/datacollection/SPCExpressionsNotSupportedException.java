/*
 * Business exception holding an optional spcEngine string; both constructors pass one fixed error
 * code to BusinessException, and the no-argument form leaves spcEngine null.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * Java class for SPCExpressionsNotSupportedException complex type.
 *
 *
 */
public class SPCExpressionsNotSupportedException
    extends BusinessException
{

    private final static long serialVersionUID = 1001L;
    private static final int errorCode = 19683;

    private String spcEngine = null;

    public SPCExpressionsNotSupportedException() {
        super(errorCode);
    }

    /**
     * Stores the engine value as given, null included.
     */
    public SPCExpressionsNotSupportedException(String spcEngine) {
        super(errorCode);
        this.spcEngine = spcEngine;
    }

    public String getSpcEngine() {
        return spcEngine;
    }

    public void setSpcEngine(String spcEngine) {
        this.spcEngine = spcEngine;
    }

}
