package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UserIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserIn")
public class UserIn
{
    protected String emailAddress;
    protected String firstName;
    protected boolean isAccountLocked;
    protected String lastName;
    protected String password;
    protected String passwordExpired;
    protected SiteRef siteRef;
    protected String userId;

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public void setEmailAddress(String value)
    {
        this.emailAddress = value;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String value)
    {
        this.firstName = value;
    }

    public boolean isIsAccountLocked()
    {
        return isAccountLocked;
    }

    public void setIsAccountLocked(boolean value)
    {
        this.isAccountLocked = value;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String value)
    {
        this.lastName = value;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String value)
    {
        this.password = value;
    }

    public String getPasswordExpired()
    {
        return passwordExpired;
    }

    public void setPasswordExpired(String value)
    {
        this.passwordExpired = value;
    }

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
