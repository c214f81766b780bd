/*
 * Carries the single date that unArchiveDowntimeNotification takes as input. That call returns the
 * same count-bearing response as archiving.
 */
package com.sap.me.resourcetracking;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DowntimeNotificationUnArchiveRequest", propOrder = { "archiveDate" })
public class DowntimeNotificationUnArchiveRequest implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;

    // The element is required in the schema and marshalled as a string through Adapter1; the
    // no-argument constructor leaves it null until set.
    @XmlElement (required = true, type = java.lang.String.class)
    @XmlJavaTypeAdapter (Adapter1.class)
    protected DateTimeInterface archiveDate;


    public DowntimeNotificationUnArchiveRequest()
    {
    }

    public DowntimeNotificationUnArchiveRequest (DateTimeInterface archiveDate)
    {
        this.archiveDate = archiveDate;
    }

    public DateTimeInterface getArchiveDate()
    {
        return archiveDate;
    }

    public void setArchiveDate (DateTimeInterface value)
    {
        this.archiveDate = value;
    }
}
