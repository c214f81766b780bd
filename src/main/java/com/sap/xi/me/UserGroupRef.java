package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UserGroupRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupRef")
public class UserGroupRef
{
    protected SiteRef siteRef;
    protected String userGroup;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getUserGroup()
    {
        return userGroup;
    }

    public void setUserGroup(String value)
    {
        this.userGroup = value;
    }
}
