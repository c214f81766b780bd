package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ReserveSerialNumbersResponseSFCList (list). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReserveSerialNumbersResponseSFCList")
public class ReserveSerialNumbersResponseSFCList
{
    protected List<SFCId> sfcId;

    public List<SFCId> getSfcId()
    {
        if (sfcId == null)
        {
            sfcId = new ArrayList<>();
        }
        return sfcId;
    }

    public void setSfcId(List<SFCId> value)
    {
        this.sfcId = value;
    }
}
