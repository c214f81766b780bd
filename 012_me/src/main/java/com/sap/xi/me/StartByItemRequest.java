package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StartByItemRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartByItemRequest")
public class StartByItemRequest
{
    protected boolean returnScrappedLocations;

    public boolean isReturnScrappedLocations()
    {
        return returnScrappedLocations;
    }

    public void setReturnScrappedLocations(boolean value)
    {
        this.returnScrappedLocations = value;
    }
}
