package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AssyData (erp-outbound): a field of assembly data and its value. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyData")
public class AssyData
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
