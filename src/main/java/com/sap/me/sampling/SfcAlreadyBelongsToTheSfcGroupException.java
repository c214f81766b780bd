/*
 * Signals a business error with the fixed code 15092 when an SFC is already in an SFC group. Both
 * identifiers are taken by the constructor and can be read or replaced later through the
 * accessors.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class SfcAlreadyBelongsToTheSfcGroupException extends BusinessException
{
    private static final long serialVersionUID = 1L;
    
    private static final int ERROR_CODE = 15092;

    private String sfc = null;
    
    private String sfcGroup = null;
    
    public SfcAlreadyBelongsToTheSfcGroupException(String sfc, String sfcGroup)
    {
        // Java requires the super call first, so the code is passed on before the two fields are
        // set.
        super(ERROR_CODE);
        this.sfc = sfc;
        this.sfcGroup = sfcGroup;
    }
    
    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String sfc)
    {
        this.sfc = sfc;
    }

    public String getSfcGroup()
    {
        return sfcGroup;
    }

    public void setSfcGroup(String sfcGroup)
    {
        this.sfcGroup = sfcGroup;
    }

}
