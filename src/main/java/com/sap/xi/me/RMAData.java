package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.Text;
import com.sap.xi.sapglobal.gdt.LEN40Name;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RMAData (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RMAData")
public class RMAData
{
    protected Text dataAttribute;
    protected LEN40Name dataField;

    public Text getDataAttribute()
    {
        return dataAttribute;
    }

    public void setDataAttribute(Text value)
    {
        this.dataAttribute = value;
    }

    public LEN40Name getDataField()
    {
        return dataField;
    }

    public void setDataField(LEN40Name value)
    {
        this.dataField = value;
    }
}
