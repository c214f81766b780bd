package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type MessageTypeRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTypeRef")
public class MessageTypeRef
{
    protected String messageType;
    protected SiteRef siteRef;

    public String getMessageType()
    {
        return messageType;
    }

    public void setMessageType(String value)
    {
        this.messageType = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }
}
