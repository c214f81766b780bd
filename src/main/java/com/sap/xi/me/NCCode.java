package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCCode (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCCode")
public class NCCode extends SHORTName
{
    protected String ncCategory;
    protected StatusRef statusRef;
    protected NCCodeDef ncCodeDef;
    protected CustomFieldList customFieldList;

    public String getNcCategory()
    {
        return ncCategory;
    }

    public void setNcCategory(String value)
    {
        this.ncCategory = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public NCCodeDef getNcCodeDef()
    {
        return ncCodeDef;
    }

    public void setNcCodeDef(NCCodeDef value)
    {
        this.ncCodeDef = value;
    }

    public CustomFieldList getCustomFieldList()
    {
        return customFieldList;
    }

    public void setCustomFieldList(CustomFieldList value)
    {
        this.customFieldList = value;
    }
}
