package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StartByItemRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartByItemRequest")
public class StartByItemRequest
{
    protected Boolean returnScrappedLocations;

    public Boolean isReturnScrappedLocations()
    {
        return returnScrappedLocations;
    }

    public Boolean getReturnScrappedLocations()
    {
        return returnScrappedLocations;
    }

    public void setReturnScrappedLocations(Boolean value)
    {
        this.returnScrappedLocations = value;
    }
}
