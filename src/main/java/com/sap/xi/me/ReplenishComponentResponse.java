package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ReplenishComponentResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplenishComponentResponse")
public class ReplenishComponentResponse
{
    protected List<ReplenishedComponentInformation> replenishResponse;

    public List<ReplenishedComponentInformation> getReplenishResponse()
    {
        if (replenishResponse == null)
        {
            replenishResponse = new ArrayList<>();
        }
        return replenishResponse;
    }

    public void setReplenishResponse(List<ReplenishedComponentInformation> value)
    {
        this.replenishResponse = value;
    }
}
