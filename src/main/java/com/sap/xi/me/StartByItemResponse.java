package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StartByItemResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartByItemResponse")
public class StartByItemResponse
{
    protected List<StartResponseSFC> sfcResponse;

    public List<StartResponseSFC> getSfcResponse()
    {
        if (sfcResponse == null)
        {
            sfcResponse = new ArrayList<>();
        }
        return sfcResponse;
    }

    public void setSfcResponse(List<StartResponseSFC> value)
    {
        this.sfcResponse = value;
    }
}
