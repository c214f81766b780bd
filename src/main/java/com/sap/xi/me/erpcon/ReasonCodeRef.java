package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ReasonCodeRef (erp-outbound): the key fields of a reason code. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeRef")
public class ReasonCodeRef
{
    protected String site;
    protected String reasonCode;
    protected String category;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getReasonCode()
    {
        return reasonCode;
    }

    public void setReasonCode(String value)
    {
        this.reasonCode = value;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String value)
    {
        this.category = value;
    }
}
