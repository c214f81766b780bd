package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type UserRef (erp-outbound): the key fields of a user. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserRef")
public class UserRef
{
    protected String site;
    protected String userId;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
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
