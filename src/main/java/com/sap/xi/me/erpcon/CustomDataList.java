package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type CustomDataList (erp-outbound): the custom fields (attribute and value) of an object. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomDataList")
public class CustomDataList
{
    protected List<CustomField> customData;

    public List<CustomField> getCustomData()
    {
        if (customData == null)
        {
            customData = new ArrayList<>();
        }
        return customData;
    }

    public void setCustomData(List<CustomField> value)
    {
        this.customData = value;
    }
}
