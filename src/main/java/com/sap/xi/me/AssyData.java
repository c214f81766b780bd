package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AssyData (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyData")
public class AssyData
{
    protected List<CustomField> assyData;

    public List<CustomField> getAssyData()
    {
        if (assyData == null)
        {
            assyData = new ArrayList<>();
        }
        return assyData;
    }

    public void setAssyData(List<CustomField> value)
    {
        this.assyData = value;
    }
}
