package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ResourceID (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceID")
public class ResourceID extends Resource
{
    protected String schemeAgencyID;
    protected String schemeID;

    public String getSchemeAgencyID()
    {
        return schemeAgencyID;
    }

    public void setSchemeAgencyID(String value)
    {
        this.schemeAgencyID = value;
    }

    public String getSchemeID()
    {
        return schemeID;
    }

    public void setSchemeID(String value)
    {
        this.schemeID = value;
    }
}
