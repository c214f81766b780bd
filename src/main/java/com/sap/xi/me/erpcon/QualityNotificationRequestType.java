package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type QualityNotificationRequestType (erp-outbound): an NC of an ERP order as QualityNotificationDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QualityNotificationRequestType")
public class QualityNotificationRequestType
{
    protected String messageId;
    protected String site;
    protected String catalogueType;
    protected String codeGroup;
    protected String code;
    protected String description;
    protected String item;
    protected String batchNumber;
    protected String orderNumber;
    protected String sfc;
    protected String reportedBy;
    protected String erpUser;
    protected String comments;
    protected String incidentNumber;
    protected String resource;
    protected String operation;
    protected String workcenter;
    protected String reportingCenter;
    protected String rootCauseOperation;
    protected String refDes;
    protected String identifier;
    protected String failureId;
    protected String location;
    protected String assemblyIncidentNum;
    protected String batchIncidentNum;
    protected BigDecimal quantity;
    protected BigDecimal qty;
    protected BigDecimal complaintQuantity;
    protected CustomDataList customData;
    protected XMLGregorianCalendar dateTime;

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

    public String getCatalogueType()
    {
        return catalogueType;
    }

    public void setCatalogueType(String value)
    {
        this.catalogueType = value;
    }

    public String getCodeGroup()
    {
        return codeGroup;
    }

    public void setCodeGroup(String value)
    {
        this.codeGroup = value;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String value)
    {
        this.code = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public String getItem()
    {
        return item;
    }

    public void setItem(String value)
    {
        this.item = value;
    }

    public String getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(String value)
    {
        this.batchNumber = value;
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

    public String getReportedBy()
    {
        return reportedBy;
    }

    public void setReportedBy(String value)
    {
        this.reportedBy = value;
    }

    public String getErpUser()
    {
        return erpUser;
    }

    public void setErpUser(String value)
    {
        this.erpUser = value;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String value)
    {
        this.comments = value;
    }

    public String getIncidentNumber()
    {
        return incidentNumber;
    }

    public void setIncidentNumber(String value)
    {
        this.incidentNumber = value;
    }

    public String getResource()
    {
        return resource;
    }

    public void setResource(String value)
    {
        this.resource = value;
    }

    public String getOperation()
    {
        return operation;
    }

    public void setOperation(String value)
    {
        this.operation = value;
    }

    public String getWorkcenter()
    {
        return workcenter;
    }

    public void setWorkcenter(String value)
    {
        this.workcenter = value;
    }

    public String getReportingCenter()
    {
        return reportingCenter;
    }

    public void setReportingCenter(String value)
    {
        this.reportingCenter = value;
    }

    public String getRootCauseOperation()
    {
        return rootCauseOperation;
    }

    public void setRootCauseOperation(String value)
    {
        this.rootCauseOperation = value;
    }

    public String getRefDes()
    {
        return refDes;
    }

    public void setRefDes(String value)
    {
        this.refDes = value;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String value)
    {
        this.identifier = value;
    }

    public String getFailureId()
    {
        return failureId;
    }

    public void setFailureId(String value)
    {
        this.failureId = value;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String value)
    {
        this.location = value;
    }

    public String getAssemblyIncidentNum()
    {
        return assemblyIncidentNum;
    }

    public void setAssemblyIncidentNum(String value)
    {
        this.assemblyIncidentNum = value;
    }

    public String getBatchIncidentNum()
    {
        return batchIncidentNum;
    }

    public void setBatchIncidentNum(String value)
    {
        this.batchIncidentNum = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public BigDecimal getQty()
    {
        return qty;
    }

    public void setQty(BigDecimal value)
    {
        this.qty = value;
    }

    public BigDecimal getComplaintQuantity()
    {
        return complaintQuantity;
    }

    public void setComplaintQuantity(BigDecimal value)
    {
        this.complaintQuantity = value;
    }

    public CustomDataList getCustomData()
    {
        return customData;
    }

    public void setCustomData(CustomDataList value)
    {
        this.customData = value;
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
