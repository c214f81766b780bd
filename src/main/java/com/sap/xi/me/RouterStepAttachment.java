package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type RouterStepAttachment (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepAttachment")
public class RouterStepAttachment
{
    protected String attachedItem;
    protected String revision;

    public String getAttachedItem()
    {
        return attachedItem;
    }

    public void setAttachedItem(String value)
    {
        this.attachedItem = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }
}
