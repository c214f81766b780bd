/*
 * Business exception carrying an spcEngine and an spcMessage; both constructors pass one fixed
 * error code to BusinessException, and these two strings are the only detail that varies between
 * instances.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * Java class for SPCServerException complex type.
 *
 *
 */
public class SPCServerException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    private static final int errorCode = 19682;

    private String spcEngine = null;
    private String spcMessage = null;


    public SPCServerException() {
        super(errorCode);
    }

    /**
     * Both values are stored as given; the no-argument constructor leaves them null, so the
     * getters may return null.
     */
    public SPCServerException(String spcEngine, String spcMessage) {
        super(errorCode);
        this.spcEngine = spcEngine;
        this.spcMessage = spcMessage;
    }

    public String getSpcEngine() {
        return spcEngine;
    }

    public void setSpcEngine(String spcEngine) {
        this.spcEngine = spcEngine;
    }

    public String getSpcMessage() {
        return spcMessage;
    }

    public void setSpcMessage(String spcMessage) {
        this.spcMessage = spcMessage;
    }


}
