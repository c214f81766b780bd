package com.sap.xi.me;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type StartByItemRequest (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartByItemRequest")
public class StartByItemRequest
{
    protected SiteRef siteRef;
    protected ItemRef itemRef;
    protected OperationRef operationRef;
    protected ResourceRef resourceRef;
    protected BigDecimal quantity;
    protected Boolean returnScrappedLocations;

    public Boolean isReturnScrappedLocations()
    {
        return returnScrappedLocations;
    }

    public Boolean getReturnScrappedLocations()
    {
        return returnScrappedLocations;
    }

    public void setReturnScrappedLocations(Boolean value)
    {
        this.returnScrappedLocations = value;
    }

    public SiteRef getSiteRef()
    {
        return siteRef;
    }

    public void setSiteRef(SiteRef value)
    {
        this.siteRef = value;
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

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }
}
