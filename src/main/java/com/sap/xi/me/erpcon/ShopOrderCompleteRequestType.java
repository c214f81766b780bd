package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type ShopOrderCompleteRequestType (erp-outbound): an ERP order's completion as ShopOrderCompleteDA and RMAOrderCompleteDA acquire it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderCompleteRequestType")
public class ShopOrderCompleteRequestType
{
    protected String messageId;
    protected String site;
    protected String orderNumber;
    protected String orderType;
    protected String item;
    protected XMLGregorianCalendar dateTime;
    protected XMLGregorianCalendar actualStartDate;
    protected XMLGregorianCalendar actualCompDate;
    protected Long elapsedTimeInMillis;
    protected String productionVersion;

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

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(String value)
    {
        this.orderNumber = value;
    }

    public String getOrderType()
    {
        return orderType;
    }

    public void setOrderType(String value)
    {
        this.orderType = value;
    }

    public String getItem()
    {
        return item;
    }

    public void setItem(String value)
    {
        this.item = value;
    }

    public XMLGregorianCalendar getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value)
    {
        this.dateTime = value;
    }

    public XMLGregorianCalendar getActualStartDate()
    {
        return actualStartDate;
    }

    public void setActualStartDate(XMLGregorianCalendar value)
    {
        this.actualStartDate = value;
    }

    public XMLGregorianCalendar getActualCompDate()
    {
        return actualCompDate;
    }

    public void setActualCompDate(XMLGregorianCalendar value)
    {
        this.actualCompDate = value;
    }

    public Long getElapsedTimeInMillis()
    {
        return elapsedTimeInMillis;
    }

    public void setElapsedTimeInMillis(Long value)
    {
        this.elapsedTimeInMillis = value;
    }

    public String getProductionVersion()
    {
        return productionVersion;
    }

    public void setProductionVersion(String value)
    {
        this.productionVersion = value;
    }
}
