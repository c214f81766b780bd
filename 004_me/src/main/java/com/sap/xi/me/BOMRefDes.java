package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BOMRefDes (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMRefDes")
public class BOMRefDes
{
    protected String sequence;

    public String getSequence()
    {
        return sequence;
    }

    public void setSequence(String value)
    {
        this.sequence = value;
    }
}
