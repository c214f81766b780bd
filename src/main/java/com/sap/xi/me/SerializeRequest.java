package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SerializeRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerializeRequest")
public class SerializeRequest
{
    protected SiteRef siteRef;
    protected SFCRef sfcRef;
    protected List<SFCRef> newSfcList;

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

    public List<SFCRef> getNewSfcList()
    {
        if (newSfcList == null)
        {
            newSfcList = new ArrayList<>();
        }
        return newSfcList;
    }

    public void setNewSfcList(List<SFCRef> value)
    {
        this.newSfcList = value;
    }
}
