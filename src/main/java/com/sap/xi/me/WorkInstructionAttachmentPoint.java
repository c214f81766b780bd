package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type WorkInstructionAttachmentPoint (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionAttachmentPoint")
public class WorkInstructionAttachmentPoint
{
    protected BOMComponentRef bomComponentRef;
    protected CustomerOrderRef customerOrderRef;
    protected INTEGERQuantity erpBomComponentSequence;
    protected ItemGroupRef itemGroupRef;
    protected ItemRef itemRef;
    protected OperationRef operationRef;
    protected ResourceRef resourceRef;
    protected ResourceTypeRef resourceTypeRef;
    protected RouterRef routerRef;
    protected RouterStepRef routerStepRef;
    protected INTEGERQuantity sequence;
    protected SFCRef sfcRef;
    protected ShopOrderRef shopOrderRef;
    protected WorkCenterRef workCenterRef;

    public BOMComponentRef getBomComponentRef()
    {
        return bomComponentRef;
    }

    public void setBomComponentRef(BOMComponentRef value)
    {
        this.bomComponentRef = value;
    }

    public CustomerOrderRef getCustomerOrderRef()
    {
        return customerOrderRef;
    }

    public void setCustomerOrderRef(CustomerOrderRef value)
    {
        this.customerOrderRef = value;
    }

    public INTEGERQuantity getErpBomComponentSequence()
    {
        return erpBomComponentSequence;
    }

    public void setErpBomComponentSequence(INTEGERQuantity value)
    {
        this.erpBomComponentSequence = value;
    }

    public ItemGroupRef getItemGroupRef()
    {
        return itemGroupRef;
    }

    public void setItemGroupRef(ItemGroupRef value)
    {
        this.itemGroupRef = value;
    }

    public ItemRef getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(ItemRef value)
    {
        this.itemRef = value;
    }

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public ResourceRef getResourceRef()
    {
        return resourceRef;
    }

    public void setResourceRef(ResourceRef value)
    {
        this.resourceRef = value;
    }

    public ResourceTypeRef getResourceTypeRef()
    {
        return resourceTypeRef;
    }

    public void setResourceTypeRef(ResourceTypeRef value)
    {
        this.resourceTypeRef = value;
    }

    public RouterRef getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(RouterRef value)
    {
        this.routerRef = value;
    }

    public RouterStepRef getRouterStepRef()
    {
        return routerStepRef;
    }

    public void setRouterStepRef(RouterStepRef value)
    {
        this.routerStepRef = value;
    }

    public INTEGERQuantity getSequence()
    {
        return sequence;
    }

    public void setSequence(INTEGERQuantity value)
    {
        this.sequence = value;
    }

    public SFCRef getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(SFCRef value)
    {
        this.sfcRef = value;
    }

    public ShopOrderRef getShopOrderRef()
    {
        return shopOrderRef;
    }

    public void setShopOrderRef(ShopOrderRef value)
    {
        this.shopOrderRef = value;
    }

    public WorkCenterRef getWorkCenterRef()
    {
        return workCenterRef;
    }

    public void setWorkCenterRef(WorkCenterRef value)
    {
        this.workCenterRef = value;
    }
}
