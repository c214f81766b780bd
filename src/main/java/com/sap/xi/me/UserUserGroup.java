package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UserUserGroup (a user's group). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserUserGroup")
public class UserUserGroup
{
    protected UserGroupRef userGroupRef;

    public UserGroupRef getUserGroupRef()
    {
        return userGroupRef;
    }

    public void setUserGroupRef(UserGroupRef value)
    {
        this.userGroupRef = value;
    }
}
