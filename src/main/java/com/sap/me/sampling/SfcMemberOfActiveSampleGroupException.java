/*
 * Business error with code 15079 for an SFC that is a member of an active sample group. The SFC
 * and the group are set only by the constructor and can only be read afterwards.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class SfcMemberOfActiveSampleGroupException extends BusinessException
{
    public static final int errorCode = 15079;

    private String sfc = null;
    private String sampleGroup = null;

    public SfcMemberOfActiveSampleGroupException(String sfc, String sampleGroup)
    {
        super(errorCode);
        this.sfc = sfc;
        this.sampleGroup = sampleGroup;
    }

    public String getSfc()
    {
        return sfc;
    }

    public String getSampleGroup()
    {
        return sampleGroup;
    }

}
