package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RMAShopOrderDataTypeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RMAShopOrderDataTypeRef")
public class RMAShopOrderDataTypeRef
{
    protected String category;
    protected String dataTypeName;

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String value)
    {
        this.category = value;
    }

    public String getDataTypeName()
    {
        return dataTypeName;
    }

    public void setDataTypeName(String value)
    {
        this.dataTypeName = value;
    }
}
