package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type ComponentAddRequestType (erp-outbound): the components added to an SFC of an ERP production order, not EWM managed and not backflushed, as ComponentAddDA acquires them. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentAddRequestType")
public class ComponentAddRequestType
{
    protected String site;
    protected String shopOrder;
    protected String reportingStep;
    protected String erpOperation;
    protected String sfc;
    protected List<ComponentAddComponent> erpComponent;
    protected String messageId;
    protected XMLGregorianCalendar dateTime;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }

    public String getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(String value)
    {
        this.reportingStep = value;
    }

    public String getErpOperation()
    {
        return erpOperation;
    }

    public void setErpOperation(String value)
    {
        this.erpOperation = value;
    }

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
    }

    public List<ComponentAddComponent> getErpComponent()
    {
        if (erpComponent == null) {
            erpComponent = new ArrayList<ComponentAddComponent>();
        }
        return erpComponent;
    }

    public void setErpComponent(List<ComponentAddComponent> value)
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

    public XMLGregorianCalendar getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value)
    {
        this.dateTime = value;
    }
}
