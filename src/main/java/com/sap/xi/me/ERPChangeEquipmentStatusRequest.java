package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.Text;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ERPChangeEquipmentStatusRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ERPChangeEquipmentStatusRequest")
public class ERPChangeEquipmentStatusRequest
{
    protected ActivityRef activityRef;
    protected Text comments;
    protected Text erpEquipmentNumber;
    protected Text erpPlantMaintenanceOrder;
    protected Boolean immediate;
    protected ReasonCodeRef reasonCodeRef;
    protected SiteRef siteRef;
    protected StatusRef statusRef;
    protected UserRef userRef;

    public ActivityRef getActivityRef()
    {
        return activityRef;
    }

    public void setActivityRef(ActivityRef value)
    {
        this.activityRef = value;
    }

    public Text getComments()
    {
        return comments;
    }

    public void setComments(Text value)
    {
        this.comments = value;
    }

    public Text getErpEquipmentNumber()
    {
        return erpEquipmentNumber;
    }

    public void setErpEquipmentNumber(Text value)
    {
        this.erpEquipmentNumber = value;
    }

    public Text getErpPlantMaintenanceOrder()
    {
        return erpPlantMaintenanceOrder;
    }

    public void setErpPlantMaintenanceOrder(Text value)
    {
        this.erpPlantMaintenanceOrder = value;
    }

    public Boolean isImmediate()
    {
        return immediate;
    }

    public Boolean getImmediate()
    {
        return immediate;
    }

    public void setImmediate(Boolean value)
    {
        this.immediate = value;
    }

    public ReasonCodeRef getReasonCodeRef()
    {
        return reasonCodeRef;
    }

    public void setReasonCodeRef(ReasonCodeRef value)
    {
        this.reasonCodeRef = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
    }

    public StatusRef getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(StatusRef value)
    {
        this.statusRef = value;
    }

    public UserRef getUserRef()
    {
        return userRef;
    }

    public void setUserRef(UserRef value)
    {
        this.userRef = value;
    }
}
