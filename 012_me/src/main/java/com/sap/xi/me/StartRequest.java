package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StartRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartRequest")
public class StartRequest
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
