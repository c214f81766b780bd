package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ToolNumberRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolNumberRef")
public class ToolNumberRef
{
    protected SiteRef siteRef;
    protected Name toolNumber;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public Name getToolNumber()
    {
        return toolNumber;
    }

    public void setToolNumber(Name value)
    {
        this.toolNumber = value;
    }
}
