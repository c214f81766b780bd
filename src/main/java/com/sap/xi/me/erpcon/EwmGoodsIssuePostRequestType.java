package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type EwmGoodsIssuePostRequestType (erp-outbound): the goods issue of the EWM managed components of an SFC of an ERP order as EWMGoodsIssuePostDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EwmGoodsIssuePostRequestType")
public class EwmGoodsIssuePostRequestType
{
    protected String site;
    protected String orderNumber;
    protected String sfc;
    protected ErpComponentArray erpComponent;
    protected String messageId;
    protected String warehouseNumber;
    protected String stepId;
    protected XMLGregorianCalendar prodDate;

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

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
    }

    public ErpComponentArray getErpComponent()
    {
        return erpComponent;
    }

    public void setErpComponent(ErpComponentArray value)
    {
        this.erpComponent = value;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public void setMessageId(String value)
    {
        this.messageId = value;
    }

    public String getWarehouseNumber()
    {
        return warehouseNumber;
    }

    public void setWarehouseNumber(String value)
    {
        this.warehouseNumber = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public XMLGregorianCalendar getProdDate()
    {
        return prodDate;
    }

    public void setProdDate(XMLGregorianCalendar value)
    {
        this.prodDate = value;
    }
}
