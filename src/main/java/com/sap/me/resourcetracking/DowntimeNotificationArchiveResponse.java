/*
 * Holds the single count returned by both archiveDowntimeNotification and
 * unArchiveDowntimeNotification.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DowntimeNotificationArchiveResponse", propOrder = { "archiveCount" })
public class DowntimeNotificationArchiveResponse implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;

    // This is a BigDecimal rather than a primitive, so a response built with the no-argument
    // constructor carries null, not zero, until the count is set.
    @XmlElement (required = true)
    @MinLength (value = 0)
    protected BigDecimal archiveCount;


    public DowntimeNotificationArchiveResponse()
    {
    }

    public DowntimeNotificationArchiveResponse (BigDecimal archiveCount)
    {
        this.archiveCount = archiveCount;
    }

    public BigDecimal getArchiveCount()
    {
        return archiveCount;
    }

    public void setArchiveCount (BigDecimal value)
    {
        this.archiveCount = value;
    }
}
