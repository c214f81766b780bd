package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type EwmSingleOrderStagingRequestType (erp-outbound): the staging of the EWM managed components an ERP order needs at its next steps as EWMSingleOrderStagingRequestDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EwmSingleOrderStagingRequestType")
public class EwmSingleOrderStagingRequestType
{
    protected String site;
    protected String orderNumber;
    protected String warehouseNumber;
    protected EwmStagingComponentArray ewmStagingComponent;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(String value)
    {
        this.orderNumber = value;
    }

    public String getWarehouseNumber()
    {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String value)
    {
        this.warehouseNumber = value;
    }

    public EwmStagingComponentArray getEwmStagingComponent()
    {
        return ewmStagingComponent;
    }

    public void setEwmStagingComponent(EwmStagingComponentArray value)
    {
        this.ewmStagingComponent = value;
    }
}
