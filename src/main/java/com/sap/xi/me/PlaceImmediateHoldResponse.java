package com.sap.xi.me;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type PlaceImmediateHoldResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceImmediateHoldResponse")
public class PlaceImmediateHoldResponse
{
    protected BigDecimal holdId;
    protected List<HoldRequestSFC> sfcList;

    public BigDecimal getHoldId()
    {
        return holdId;
    }

    public void setHoldId(BigDecimal value)
    {
        this.holdId = value;
    }

    public List<HoldRequestSFC> getSfcList()
    {
        if (sfcList == null)
        {
            sfcList = new ArrayList<>();
        }
        return sfcList;
    }

    public void setSfcList(List<HoldRequestSFC> value)
    {
        this.sfcList = value;
    }
}
