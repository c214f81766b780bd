package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ToolNumberRef (erp-outbound): the key fields of a tool number. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolNumberRef")
public class ToolNumberRef
{
    protected String site;
    protected String toolNumber;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getToolNumber()
    {
        return toolNumber;
    }

    public void setToolNumber(String value)
    {
        this.toolNumber = value;
    }
}
