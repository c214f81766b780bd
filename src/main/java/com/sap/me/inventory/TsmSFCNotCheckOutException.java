package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

public class TsmSFCNotCheckOutException extends BusinessException {

    private static final long serialVersionUID = 1L;
    
    /**
     * Error code handed to BusinessException. The sfc is the only detail carried, and it stays
     * null if null was passed.
     */
    private static final int ERR_CODE = 15365;
    
    private String sfc = null;
    
    /**
     * Constructor with sfc
     * @param sfc The sfc
     */
    public TsmSFCNotCheckOutException(String sfc) {
        super (ERR_CODE);
        this.sfc = sfc;
    }
    
    /**
     * gets the sfc attribute of the exception.
     * 
     * @return The sfc
     */
    public String getSfc() {
        return sfc;
    }
    
    /**
     * sets the sfc attribute of the exception.
     * 
     * @param sfc The sfc
     */
    public void setSfc(String sfc) {
        this.sfc = sfc;
    }
}
