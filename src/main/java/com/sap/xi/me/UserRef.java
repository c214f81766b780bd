package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UserRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserRef")
public class UserRef
{
    protected SiteRef siteRef;
    protected String userId;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String value)
    {
        this.userId = value;
    }
}
