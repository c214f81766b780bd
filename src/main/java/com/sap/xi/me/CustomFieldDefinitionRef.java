package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN60Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CustomFieldDefinitionRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDefinitionRef")
public class CustomFieldDefinitionRef
{
    protected LEN60Name fieldName;
    protected LONGName tableName;
    protected SiteRef siteRef;

    public LEN60Name getFieldName()
    {
        return fieldName;
    }

    public void setFieldName(LEN60Name value)
    {
        this.fieldName = value;
    }

    public LONGName getTableName()
    {
        return tableName;
    }

    public void setTableName(LONGName value)
    {
        this.tableName = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
