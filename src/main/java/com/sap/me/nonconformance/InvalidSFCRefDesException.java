package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *      Denotes an invalid SFC RefDes.
 *	    
 */
public class InvalidSFCRefDesException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    /**
     * Error code associated with this exception
     * 
     */
    private final static int ERR_CODE = 13951;
    /**
     * Set only by the String constructor or setRefDes. The no-argument and cause constructors
     * leave it null.
     */
    private String refDes;

    /**
     * Instantiates a new invalid sfc refdes exception.
     * 
     */
    public InvalidSFCRefDesException() {
        super(ERR_CODE);
    }

    /**
     * Instantiates a new invalid sfc refdes exception.
     * 
     * @param e Causing throwable
     * 
     */
    public InvalidSFCRefDesException(Throwable e) {
        // Wrapping a cause does not change the error code reported.
        super(ERR_CODE, e);
    }

    /**
     * Instantiates a new invalid sfc refdes exception.
     * 
     * @param refDes RefDes
     * 
     */
    public InvalidSFCRefDesException(String refDes) {
        super(ERR_CODE);
        this.refDes = refDes;
    }

    public String getRefDes() {
        return refDes;
    }

    public void setRefDes(String refDes) {
        this.refDes = refDes;
    }

}
