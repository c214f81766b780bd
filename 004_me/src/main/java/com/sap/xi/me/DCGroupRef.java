package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DCGroupRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupRef")
public class DCGroupRef
{
    protected String dcGroup;
    protected String revision;

    public String getDcGroup()
    {
        return dcGroup;
    }

    public void setDcGroup(String value)
    {
        this.dcGroup = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }
}
