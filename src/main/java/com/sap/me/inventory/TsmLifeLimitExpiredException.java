/*
 * Expiry error with fixed code 15363 that can optionally name an sfc value.
 */
package com.sap.me.inventory;

public class TsmLifeLimitExpiredException extends TsmExpiredException {

    private static final long serialVersionUID = 1L;
    
    private static final int ERR_CODE = 15363;
    
    private String sfc;
    
    /**
     * Leaves sfc null; setSfc can fill it in later.
     */
    public TsmLifeLimitExpiredException() {
        super (ERR_CODE);
    }
    
    public TsmLifeLimitExpiredException(String sfc) {
        super (ERR_CODE);
        this.sfc = sfc;
    }

    public String getSfc() {
        return sfc;
    }

    public void setSfc(String sfc) {
        this.sfc = sfc;
    }
    
}
