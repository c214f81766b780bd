package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type DCGroupRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupRef")
public class DCGroupRef
{
    protected LEN40Name dcGroup;
    protected String revision;

    public LEN40Name getDcGroup()
    {
        return dcGroup;
    }

    public void setDcGroup(LEN40Name value)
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
