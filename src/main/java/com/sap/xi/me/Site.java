package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type Site (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Site")
public class Site
{
    protected String site;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }
}
