package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ChangeEquipmentStatusRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeEquipmentStatusRequest")
public class ChangeEquipmentStatusRequest
{
    protected SiteRef siteRef;
    protected String equipmentNumber;
    protected String status;
    protected Boolean immediate;
    protected String comments;

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public String getEquipmentNumber()
    {
        return equipmentNumber;
    }

    public void setEquipmentNumber(String value)
    {
        this.equipmentNumber = value;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String value)
    {
        this.status = value;
    }

    public Boolean getImmediate()
    {
        return immediate;
    }

    public void setImmediate(Boolean value)
    {
        this.immediate = value;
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
