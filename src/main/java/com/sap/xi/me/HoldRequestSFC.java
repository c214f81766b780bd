package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type HoldRequestSFC (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HoldRequestSFC")
public class HoldRequestSFC
{
    protected SFCRef sfcRef;

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }
}
