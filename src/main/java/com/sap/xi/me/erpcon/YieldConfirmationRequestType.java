package com.sap.xi.me.erpcon;

import java.math.BigDecimal;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type YieldConfirmationRequestType (erp-outbound): the yield of an SFC at a step of an ERP production order as YieldConfirmationDA acquires it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "YieldConfirmationRequestType")
public class YieldConfirmationRequestType
{
    protected String messageId;
    protected String site;
    protected String shopOrder;
    protected String userId;
    protected String operationRef;
    protected String itemRef;
    protected String routerRef;
    protected String stepId;
    protected String stepSequence;
    protected String sequence;
    protected String reportingStep;
    protected BigDecimal quantity;
    protected BigDecimal remainingQuantity;
    protected String unitOfMeasure;
    protected String productionVersion;
    protected String storageLocation;
    protected String splitId;
    protected String erpCapacityCategory;
    protected String erpComponentsOption;
    protected XMLGregorianCalendar dateTime;
    protected Boolean rework;
    protected Boolean isEwmIntegrationActive;
    protected String reportProcessFinishDateTime;
    protected String includeDeliveryCompleted;
    protected WipIdentifier wipIdentifier;
    protected BatchData batchData;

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

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String value)
    {
        this.userId = value;
    }

    public String getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    public String getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    public String getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(String value)
    {
        this.routerRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public String getStepSequence()
    {
        return stepSequence;
    }

    public void setStepSequence(String value)
    {
        this.stepSequence = value;
    }

    public String getSequence()
    {
        return sequence;
    }

    public void setSequence(String value)
    {
        this.sequence = value;
    }

    public String getReportingStep()
    {
        return reportingStep;
    }

    public void setReportingStep(String value)
    {
        this.reportingStep = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public BigDecimal getRemainingQuantity()
    {
        return remainingQuantity;
    }

    public void setRemainingQuantity(BigDecimal value)
    {
        this.remainingQuantity = value;
    }

    public String getUnitOfMeasure()
    {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String value)
    {
        this.unitOfMeasure = value;
    }

    public String getProductionVersion()
    {
        return productionVersion;
    }

    public void setProductionVersion(String value)
    {
        this.productionVersion = value;
    }

    public String getStorageLocation()
    {
        return storageLocation;
    }

    public void setStorageLocation(String value)
    {
        this.storageLocation = value;
    }

    public String getSplitId()
    {
        return splitId;
    }

    public void setSplitId(String value)
    {
        this.splitId = value;
    }

    public String getErpCapacityCategory()
    {
        return erpCapacityCategory;
    }

    public void setErpCapacityCategory(String value)
    {
        this.erpCapacityCategory = value;
    }

    public String getErpComponentsOption()
    {
        return erpComponentsOption;
    }

    public void setErpComponentsOption(String value)
    {
        this.erpComponentsOption = value;
    }

    public XMLGregorianCalendar getDateTime()
    {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value)
    {
        this.dateTime = value;
    }

    public Boolean getRework()
    {
        return rework;
    }

    public void setRework(Boolean value)
    {
        this.rework = value;
    }

    public Boolean getIsEwmIntegrationActive()
    {
        return isEwmIntegrationActive;
    }

    public void setIsEwmIntegrationActive(Boolean value)
    {
        this.isEwmIntegrationActive = value;
    }

    public String getReportProcessFinishDateTime()
    {
        return reportProcessFinishDateTime;
    }

    public void setReportProcessFinishDateTime(String value)
    {
        this.reportProcessFinishDateTime = value;
    }

    public String getIncludeDeliveryCompleted()
    {
        return includeDeliveryCompleted;
    }

    public void setIncludeDeliveryCompleted(String value)
    {
        this.includeDeliveryCompleted = value;
    }

    public WipIdentifier getWipIdentifier()
    {
        return wipIdentifier;
    }

    public void setWipIdentifier(WipIdentifier value)
    {
        this.wipIdentifier = value;
    }

    public BatchData getBatchData()
    {
        return batchData;
    }

    public void setBatchData(BatchData value)
    {
        this.batchData = value;
    }
}
