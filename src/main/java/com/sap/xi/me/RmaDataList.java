package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RmaDataList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RmaDataList")
public class RmaDataList
{
    protected List<RMAData> rmaData;

    public List<RMAData> getRmaData()
    {
        if (rmaData == null)
        {
            rmaData = new ArrayList<>();
        }
        return rmaData;
    }

    public void setRmaData(List<RMAData> value)
    {
        this.rmaData = value;
    }
}
