package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.Text;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UserIn (input). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserIn")
public class UserIn
{
    protected Text emailAddress;
    protected Text firstName;
    protected Boolean isAccountLocked;
    protected Text lastName;
    protected Text password;
    protected Boolean passwordExpired;
    protected List<Role> role;
    protected SiteRef siteRef;
    protected String userId;
    protected List<UserCertification> userCertification;
    protected List<UserUserGroup> userUserGroup;

    public Text getEmailAddress()
    {
        return emailAddress;
    }

    public void setEmailAddress(Text value)
    {
        this.emailAddress = value;
    }

    public Text getFirstName()
    {
        return firstName;
    }

    public void setFirstName(Text value)
    {
        this.firstName = value;
    }

    public Boolean isIsAccountLocked()
    {
        return isAccountLocked;
    }

    public Boolean getIsAccountLocked()
    {
        return isAccountLocked;
    }

    public void setIsAccountLocked(Boolean value)
    {
        this.isAccountLocked = value;
    }

    public Text getLastName()
    {
        return lastName;
    }

    public void setLastName(Text value)
    {
        this.lastName = value;
    }

    public Text getPassword()
    {
        return password;
    }

    public void setPassword(Text value)
    {
        this.password = value;
    }

    public Boolean isPasswordExpired()
    {
        return passwordExpired;
    }

    public Boolean getPasswordExpired()
    {
        return passwordExpired;
    }

    public void setPasswordExpired(Boolean value)
    {
        this.passwordExpired = value;
    }

    public List<Role> getRole()
    {
        if (role == null)
        {
            role = new ArrayList<>();
        }
        return role;
    }

    public void setRole(List<Role> value)
    {
        this.role = value;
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

    public List<UserUserGroup> getUserUserGroup()
    {
        if (userUserGroup == null)
        {
            userUserGroup = new ArrayList<>();
        }
        return userUserGroup;
    }

    public void setUserUserGroup(List<UserUserGroup> value)
    {
        this.userUserGroup = value;
    }

    public List<UserCertification> getUserCertification()
    {
        if (userCertification == null)
        {
            userCertification = new ArrayList<>();
        }
        return userCertification;
    }

    public void setUserCertification(List<UserCertification> value)
    {
        this.userCertification = value;
    }
}
