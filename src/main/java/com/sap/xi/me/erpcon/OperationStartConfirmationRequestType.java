package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type OperationStartConfirmationRequestType (erp-outbound): the first start of an ERP order's SFC at an operation, as OperationStartNotificationDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationStartConfirmationRequestType")
public class OperationStartConfirmationRequestType
{
    protected String messageId;
    protected String site;
    protected String shopOrder;
    protected String operationRef;
    protected String stepId;
    protected String reportingStep;
    protected XMLGregorianCalendar dateTime;
    protected WipIdentifier wipIdentifier;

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

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }

    public String getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public String getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(String value)
    {
        this.reportingStep = value;
    }

    public XMLGregorianCalendar getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value)
    {
        this.dateTime = value;
    }

    public WipIdentifier getWipIdentifier()
    {
        return wipIdentifier;
    }

    public void setWipIdentifier(WipIdentifier value)
    {
        this.wipIdentifier = value;
    }
}
