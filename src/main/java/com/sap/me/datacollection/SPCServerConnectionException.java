/*
 * Business exception with one optional spcEngine detail; each constructor passes the same fixed
 * error code to BusinessException, so callers read getSpcEngine for the engine rather than the
 * code.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * Java class for SPCServerConnectionException complex type.
 *
 *
 */
public class SPCServerConnectionException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    private static final int errorCode = 19681;

    /**
     * Null unless the one-argument constructor or setSpcEngine supplies a value.
     */
    private String spcEngine = null;

    public SPCServerConnectionException() {
        super(errorCode);
    }

    public SPCServerConnectionException(String spcEngine) {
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
