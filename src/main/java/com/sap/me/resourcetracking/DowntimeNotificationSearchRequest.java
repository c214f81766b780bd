/*
 * Selects downtime notifications for one resource within a time window and is the argument of
 * findDowntimeNotificationByDates. All three fields are marked required. The full constructor sets
 * them together, while the no-argument constructor leaves them null for JAXB or setter use.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DowntimeNotificationSearchRequest", propOrder = { "resourceRef", "startTime", "endTime" })
public class DowntimeNotificationSearchRequest implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;

    // The resource reference carries the same length annotation as the other reference fields in
    // this package.
    @XmlElement (required = true)
    @MaxLength (value = 412)
    protected String resourceRef;

    // Start and end are held as DateTimeInterface and written to XML as strings through Adapter1;
    // this class imposes no ordering between them.
    @XmlElement (required = true, type = java.lang.String.class)
    @XmlJavaTypeAdapter (Adapter1.class)
    protected DateTimeInterface startTime;

    @XmlElement (required = true, type = java.lang.String.class)
    @XmlJavaTypeAdapter (Adapter1.class)
    protected DateTimeInterface endTime;


    public DowntimeNotificationSearchRequest()
    {
    }

    // Stores each argument as given; the date objects are kept by reference, not copied.
    public DowntimeNotificationSearchRequest (String resourceRef, DateTimeInterface startTime, DateTimeInterface endTime)
    {
        this.resourceRef = resourceRef;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef (String value)
    {
        this.resourceRef = value;
    }

    public DateTimeInterface getStartTime()
    {
        return startTime;
    }

    public void setStartTime (DateTimeInterface value)
    {
        this.startTime = value;
    }

    public DateTimeInterface getEndTime()
    {
        return endTime;
    }

    public void setEndTime (DateTimeInterface value)
    {
        this.endTime = value;
    }
}
