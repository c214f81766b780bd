package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SplitRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitRequest")
public class SplitRequest
{
    protected SiteRef siteRef;
    protected SFCRef sfcRef;
    protected List<SplitRequestSFC> newSfcList;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public List<SplitRequestSFC> getNewSfcList()
    {
        if (newSfcList == null)
        {
            newSfcList = new ArrayList<>();
        }
        return newSfcList;
    }

    public void setNewSfcList(List<SplitRequestSFC> value)
    {
        this.newSfcList = value;
    }
}
