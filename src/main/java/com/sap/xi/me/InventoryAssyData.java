package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type InventoryAssyData (data): an assembly data field of an inventory receipt and its value. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryAssyData")
public class InventoryAssyData
{
    protected String dataField;
    protected String dataAttr;

    public String getDataField()
    {
        return dataField;
    }

    public void setDataField(String value)
    {
        this.dataField = value;
    }

    public String getDataAttr()
    {
        return dataAttr;
    }

    public void setDataAttr(String value)
    {
        this.dataAttr = value;
    }
}
