package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFCStateRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCStateRequest")
public class SFCStateRequest
{
    protected SFCRef sfcRef;
    protected boolean includeSFCStepList;

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public boolean isIncludeSFCStepList()
    {
        return includeSFCStepList;
    }

    public void setIncludeSFCStepList(boolean value)
    {
        this.includeSFCStepList = value;
    }
}
