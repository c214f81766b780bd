package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AssyDataArray (erp-outbound): the assembly data of a component. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyDataArray")
public class AssyDataArray
{
    protected List<AssyData> assyData;

    public List<AssyData> getAssyData()
    {
        if (assyData == null) {
            assyData = new ArrayList<AssyData>();
        }
        return assyData;
    }

    public void setAssyData(List<AssyData> value)
    {
        this.assyData = value;
    }
}
