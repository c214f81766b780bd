package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type EquipmentStatusChangeRequestType (erp-outbound): the status change of a resource or tool as EquipmentStatusChangeDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquipmentStatusChangeRequestType")
public class EquipmentStatusChangeRequestType
{
    protected String messageId;
    protected String site;
    protected StatusRef statusRef;
    protected XMLGregorianCalendar dateTime;
    protected ResourceRef resourceRef;
    protected ToolNumberRef toolNumberRef;
    protected UserRef userRef;
    protected ReasonCodeRef reasonCodeRef;
    protected String comment;
    protected String erpPlantMaintOrder;
    protected String erpEquipmentNumber;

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

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public XMLGregorianCalendar getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value)
    {
        this.dateTime = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public ToolNumberRef getToolNumberRef()
    {
        return toolNumberRef;
    }

    public void setToolNumberRef(ToolNumberRef value)
    {
        this.toolNumberRef = value;
    }

    public UserRef getUserRef()
    {
        return userRef;
    }

    public void setUserRef(UserRef value)
    {
        this.userRef = value;
    }

    public ReasonCodeRef getReasonCodeRef()
    {
        return reasonCodeRef;
    }

    public void setReasonCodeRef(ReasonCodeRef value)
    {
        this.reasonCodeRef = value;
    }

    public String getComment()
    {
        return comment;
    }

    public void setComment(String value)
    {
        this.comment = value;
    }

    public String getErpPlantMaintOrder()
    {
        return erpPlantMaintOrder;
    }

    public void setErpPlantMaintOrder(String value)
    {
        this.erpPlantMaintOrder = value;
    }

    public String getErpEquipmentNumber()
    {
        return erpEquipmentNumber;
    }

    public void setErpEquipmentNumber(String value)
    {
        this.erpEquipmentNumber = value;
    }
}
