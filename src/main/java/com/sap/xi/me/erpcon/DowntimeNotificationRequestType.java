package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type DowntimeNotificationRequestType (erp-outbound): a resource's downtime notification as DowntimeNotificationDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DowntimeNotificationRequestType")
public class DowntimeNotificationRequestType
{
    protected String messageId;
    protected String site;
    protected ResourceRef resourceRef;
    protected String erpFunctionalLocation;
    protected String erpEquipmentNumber;
    protected String erpPlantMaintOrder;
    protected String erpNotificationType;
    protected String erpNotificationId;
    protected XMLGregorianCalendar startDateTime;
    protected XMLGregorianCalendar endDateTime;
    protected Boolean breakdown;
    protected String comments;

    public String getMessageId()
    {
        return messageId;
    }

    public void setMessageId(String value)
    {
        this.messageId = value;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public String getErpFunctionalLocation()
    {
        return erpFunctionalLocation;
    }

    public void setErpFunctionalLocation(String value)
    {
        this.erpFunctionalLocation = value;
    }

    public String getErpEquipmentNumber()
    {
        return erpEquipmentNumber;
    }

    public void setErpEquipmentNumber(String value)
    {
        this.erpEquipmentNumber = value;
    }

    public String getErpPlantMaintOrder()
    {
        return erpPlantMaintOrder;
    }

    public void setErpPlantMaintOrder(String value)
    {
        this.erpPlantMaintOrder = value;
    }

    public String getErpNotificationType()
    {
        return erpNotificationType;
    }

    public void setErpNotificationType(String value)
    {
        this.erpNotificationType = value;
    }

    public String getErpNotificationId()
    {
        return erpNotificationId;
    }

    public void setErpNotificationId(String value)
    {
        this.erpNotificationId = value;
    }

    public XMLGregorianCalendar getStartDateTime()
    {
        return startDateTime;
    }

    public void setStartDateTime(XMLGregorianCalendar value)
    {
        this.startDateTime = value;
    }

    public XMLGregorianCalendar getEndDateTime()
    {
        return endDateTime;
    }

    public void setEndDateTime(XMLGregorianCalendar value)
    {
        this.endDateTime = value;
    }

    public Boolean getBreakdown()
    {
        return breakdown;
    }

    public void setBreakdown(Boolean value)
    {
        this.breakdown = value;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String value)
    {
        this.comments = value;
    }
}
