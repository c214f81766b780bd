package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Is the SFC currently IN_WORK for this Owner?
 * 
 */
public class SfcNotInWorkForOwnerException extends BusinessException {
	static public final String _classRevision_ = "$Revision$";
    private final static int ERROR_CODE = 13914;
    private String sfcRef;
    private String name1;
    private String ownerRef;
    private String name2;
    private String realOwnerRef;
    
    /**
     * Five string arguments in a fixed order: sfcRef, name1, ownerRef, name2, realOwnerRef. A swap
     * still compiles, so keep call sites in this order. There are no setters, so values are fixed
     * at construction.
     */
    public SfcNotInWorkForOwnerException(
            String sfcRef, 
            String name1,
            String ownerRef,
            String name2,
            String realOwnerRef)
    {
        super(ERROR_CODE);
        this.sfcRef = sfcRef;
        this.name1 = name1;
        this.ownerRef = ownerRef;
        this.name2 = name2;
        this.realOwnerRef = realOwnerRef;
    }

    /**
     * Constructor to wrap another exception
     *
     * @param cause the original exception thrown
     */
    public SfcNotInWorkForOwnerException(Throwable cause)
    {
        // All five references stay null in the wrapped form.
        super(ERROR_CODE, cause);
    }

    /**
     * @return Returns the sfcRef.
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * @return Returns the name1.
     */
    public String getName1() {
        return name1;
    }

    /**
     * @return Returns the ownerRef.
     */
    public String getOwnerRef() {
        return ownerRef;
    }

    /**
     * @return Returns the name2.
     */
    public String getName2() {
        return name2;
    }

    /**
     * @return Returns the realOwnerRef.
     */
    public String getRealOwnerRef() {
        return realOwnerRef;
    }
}
