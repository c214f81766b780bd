package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFCStatus (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCStatus")
public class SFCStatus
{
    protected SFC sfc;
    protected SFCStepList sfcStepList;

    public SFC getSfc()
    {
        return sfc;
    }

    public void setSfc(SFC value)
    {
        this.sfc = value;
    }

    public SFCStepList getSfcStepList()
    {
        return sfcStepList;
    }

    public void setSfcStepList(SFCStepList value)
    {
        this.sfcStepList = value;
    }
}
