package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.sap.xi.sapglobal.gdt.LEN60Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CustomFieldDefinitionIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDefinitionIn")
public class CustomFieldDefinitionIn
{
    protected LEN60Name fieldLabel;
    protected LEN60Name fieldName;
    protected Boolean required;
    protected INTEGERQuantity sequence;
    protected SiteRef siteRef;
    protected LONGName tableName;

    public LEN60Name getFieldLabel()
    {
        return fieldLabel;
    }

    public void setFieldLabel(LEN60Name value)
    {
        this.fieldLabel = value;
    }

    public LEN60Name getFieldName()
    {
        return fieldName;
    }

    public void setFieldName(LEN60Name value)
    {
        this.fieldName = value;
    }

    public Boolean isRequired()
    {
        return required;
    }

    public Boolean getRequired()
    {
        return required;
    }

    public void setRequired(Boolean value)
    {
        this.required = value;
    }

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public LONGName getTableName()
    {
        return tableName;
    }

    public void setTableName(LONGName value)
    {
        this.tableName = value;
    }
}
