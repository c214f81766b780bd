package com.sap.xi.me;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScrapRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapRequest")
public class ScrapRequest
{
    protected SiteRef siteRef;
    protected List<ScrapRequestSFC> sfcRequest;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public List<ScrapRequestSFC> getSfcRequest()
    {
        if (sfcRequest == null)
        {
            sfcRequest = new ArrayList<>();
        }
        return sfcRequest;
    }

    public void setSfcRequest(List<ScrapRequestSFC> value)
    {
        this.sfcRequest = value;
    }
}
