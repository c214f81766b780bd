/*
 * Holds the full data of one downtime notification on top of the ref and keyId inherited from
 * DowntimeNotificationKeyData. That data is the resource it belongs to, the erp fields, start and
 * end times, the breakdown flag, comments, and reason-code and status-log references. Its subclass
 * DowntimeNotificationConfiguration is the type the notification service creates, updates, reads
 * and returns from searches. Equality and hashing come from the parent and look only at ref, so
 * two configurations with the same ref but different other fields are equal.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder lists only this class's fields; JAXB writes the inherited ref and keyId elements
 * first, then these in the given order.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DowntimeNotificationBasicConfiguration", propOrder = { "resourceRef", "erpFunctionalLocation", "erpEquipmentNumber", "erpPlantMaintOrder", "erpNotificationType", "erpNotificationId", "startDateTime", "endDateTime", "breakdown", "comments", "resourceReasonCodeRef", "resourceStatusLogRef", "partitionDate" })
public class DowntimeNotificationBasicConfiguration extends com.sap.me.resourcetracking.DowntimeNotificationKeyData
    implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;

    // This is the only field marked required. The one-argument constructor sets just this field
    // and leaves every other one null.
    @XmlElement (required = true)
    @MaxLength (value = 412)
    protected String resourceRef;

    // The erp string fields carry no element or length annotations, so they are optional in the
    // schema and stay null until set.
    protected String erpFunctionalLocation;

    protected String erpEquipmentNumber;

    protected String erpPlantMaintOrder;

    protected String erpNotificationType;

    protected String erpNotificationId;

    // The value is stored as a DateTimeInterface but written to XML as a string. Adapter1 converts
    // between the two, so the text form follows that adapter; endDateTime and partitionDate are
    // bound the same way.
    @XmlElement (type = java.lang.String.class)
    @XmlJavaTypeAdapter (Adapter1.class)
    protected DateTimeInterface startDateTime;

    @XmlElement (type = java.lang.String.class)
    @XmlJavaTypeAdapter (Adapter1.class)
    protected DateTimeInterface endDateTime;

    // This is a Boolean object rather than a boolean, so null means not set and is distinct from
    // false.
    protected Boolean breakdown;

    protected String comments;

    // Both reference fields are optional here, unlike resourceRef, and share its length
    // annotation.
    @MaxLength (value = 412)
    protected String resourceReasonCodeRef;

    @MaxLength (value = 412)
    protected String resourceStatusLogRef;

    @XmlElement (type = java.lang.String.class)
    @XmlJavaTypeAdapter (Adapter1.class)
    protected DateTimeInterface partitionDate;


    public DowntimeNotificationBasicConfiguration()
    {
    }

    public DowntimeNotificationBasicConfiguration (String resourceRef)
    {
        this.resourceRef = resourceRef;
    }

    public String getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef (String value)
    {
        this.resourceRef = value;
    }

    public String getErpFunctionalLocation()
    {
        return erpFunctionalLocation;
    }

    public void setErpFunctionalLocation (String value)
    {
        this.erpFunctionalLocation = value;
    }

    public String getErpEquipmentNumber()
    {
        return erpEquipmentNumber;
    }

    public void setErpEquipmentNumber (String value)
    {
        this.erpEquipmentNumber = value;
    }

    public String getErpPlantMaintOrder()
    {
        return erpPlantMaintOrder;
    }

    public void setErpPlantMaintOrder (String value)
    {
        this.erpPlantMaintOrder = value;
    }

    public String getErpNotificationType()
    {
        return erpNotificationType;
    }

    public void setErpNotificationType (String value)
    {
        this.erpNotificationType = value;
    }

    public String getErpNotificationId()
    {
        return erpNotificationId;
    }

    public void setErpNotificationId (String value)
    {
        this.erpNotificationId = value;
    }

    public DateTimeInterface getStartDateTime()
    {
        return startDateTime;
    }

    public void setStartDateTime (DateTimeInterface value)
    {
        this.startDateTime = value;
    }

    public DateTimeInterface getEndDateTime()
    {
        return endDateTime;
    }

    public void setEndDateTime (DateTimeInterface value)
    {
        this.endDateTime = value;
    }

    // isBreakdown and getBreakdown both return the same field, including null; unboxing either
    // result into a boolean throws NullPointerException when the flag is unset.
    public Boolean isBreakdown()
    {
        return breakdown;
    }

    public void setBreakdown (Boolean value)
    {
        this.breakdown = value;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments (String value)
    {
        this.comments = value;
    }

    public String getResourceReasonCodeRef()
    {
        return resourceReasonCodeRef;
    }

    public void setResourceReasonCodeRef (String value)
    {
        this.resourceReasonCodeRef = value;
    }

    public String getResourceStatusLogRef()
    {
        return resourceStatusLogRef;
    }

    public void setResourceStatusLogRef (String value)
    {
        this.resourceStatusLogRef = value;
    }

    public DateTimeInterface getPartitionDate()
    {
        return partitionDate;
    }

    public void setPartitionDate (DateTimeInterface value)
    {
        this.partitionDate = value;
    }

    public Boolean getBreakdown()
    {
        return breakdown;
    }
}
