package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UserGroupIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupIn")
public class UserGroupIn
{
    protected SiteRef siteRef;
    protected UserGroup userGroup;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public UserGroup getUserGroup()
    {
        return userGroup;
    }

    public void setUserGroup(UserGroup value)
    {
        this.userGroup = value;
    }
}
