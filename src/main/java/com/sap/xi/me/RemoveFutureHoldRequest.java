package com.sap.xi.me;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RemoveFutureHoldRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveFutureHoldRequest")
public class RemoveFutureHoldRequest
{
    protected SiteRef siteRef;
    protected List<HoldRequestSFC> sfcList;
    protected BigDecimal holdId;
    protected String comments;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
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

    public BigDecimal getHoldId()
    {
        return holdId;
    }

    public void setHoldId(BigDecimal value)
    {
        this.holdId = value;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String value)
    {
        this.comments = value;
    }
}
