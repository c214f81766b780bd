package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CompleteResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteResponse")
public class CompleteResponse
{
    protected SFCRef sfcRef;
    protected Boolean done;

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public Boolean getDone()
    {
        return done;
    }

    public void setDone(Boolean value)
    {
        this.done = value;
    }
}
