package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ReasonCodeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeRef")
public class ReasonCodeRef
{
    protected LEN20Name category;
    protected String reasonCode;

    public LEN20Name getCategory()
    {
        return category;
    }

    public void setCategory(LEN20Name value)
    {
        this.category = value;
    }

    public String getReasonCode()
    {
        return reasonCode;
    }

    public void setReasonCode(String value)
    {
        this.reasonCode = value;
    }
}
