package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StartRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartRequest")
public class StartRequest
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
