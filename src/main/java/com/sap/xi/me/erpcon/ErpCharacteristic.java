package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ErpCharacteristic (erp-outbound): a characteristic (name and value) of a batch. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpCharacteristic")
public class ErpCharacteristic
{
    protected String name;
    protected String value;

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
