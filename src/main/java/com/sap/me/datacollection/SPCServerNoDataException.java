/*
 * Business exception with an optional spcEngine string; both constructors pass the same fixed
 * error code to BusinessException, and without an argument spcEngine stays null until setSpcEngine
 * is called.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * Java class for SPCServerNoDataException complex type.
 *
 *
 */
public class SPCServerNoDataException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    private static final int errorCode = 19680;

    private String spcEngine = null;

    public SPCServerNoDataException() {
        super(errorCode);
    }

    public SPCServerNoDataException(String spcEngine) {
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
