package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RemoveFutureHoldResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveFutureHoldResponse")
public class RemoveFutureHoldResponse
{
    protected List<HoldRequestSFC> sfcList;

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
