package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CustomFieldList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldList")
public class CustomFieldList
{
    protected List<CustomField> customField;

    public List<CustomField> getCustomField()
    {
        if (customField == null)
        {
            customField = new ArrayList<>();
        }
        return customField;
    }

    public void setCustomField(List<CustomField> value)
    {
        this.customField = value;
    }
}
