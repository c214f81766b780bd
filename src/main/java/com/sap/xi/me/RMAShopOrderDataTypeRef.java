package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RMAShopOrderDataTypeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RMAShopOrderDataTypeRef")
public class RMAShopOrderDataTypeRef
{
    protected LEN20Name category;
    protected LEN40Name dataTypeName;

    public LEN20Name getCategory()
    {
        return category;
    }

    public void setCategory(LEN20Name value)
    {
        this.category = value;
    }

    public LEN40Name getDataTypeName()
    {
        return dataTypeName;
    }

    public void setDataTypeName(LEN40Name value)
    {
        this.dataTypeName = value;
    }
}
