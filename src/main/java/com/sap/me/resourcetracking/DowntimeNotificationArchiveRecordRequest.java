/*
 * Names one downtime notification, by its reference string, for a single-record archive call; the
 * constructors and accessor pair just hold that value.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DowntimeNotificationArchiveRecordRequest", propOrder = { "downtimeNotificationRef" })
public class DowntimeNotificationArchiveRecordRequest implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;

    // The element is required in the schema, but the no-argument constructor leaves it null, so it
    // has to be set before the request is marshalled or passed on.
    @XmlElement (required = true)
    @MaxLength (value = 412)
    protected String downtimeNotificationRef;


    public DowntimeNotificationArchiveRecordRequest()
    {
    }

    public DowntimeNotificationArchiveRecordRequest (String downtimeNotificationRef)
    {
        this.downtimeNotificationRef = downtimeNotificationRef;
    }

    public String getDowntimeNotificationRef()
    {
        return downtimeNotificationRef;
    }

    public void setDowntimeNotificationRef (String value)
    {
        this.downtimeNotificationRef = value;
    }
}
