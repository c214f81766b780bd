package com.sap.xi.me.erpcon;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type BatchData (erp-outbound): the batch of a confirmation with the ERP characteristics collected for it. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchData")
public class BatchData
{
    protected String isLastReportingStep;
    protected String batchNumber;
    protected String erpClassName;
    protected List<ErpCharacteristic> erpCharacteristic;

    public String getIsLastReportingStep()
    {
        return isLastReportingStep;
    }

    public void setIsLastReportingStep(String value)
    {
        this.isLastReportingStep = value;
    }

    public String getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(String value)
    {
        this.batchNumber = value;
    }

    public String getErpClassName()
    {
        return erpClassName;
    }

    public void setErpClassName(String value)
    {
        this.erpClassName = value;
    }

    public List<ErpCharacteristic> getErpCharacteristic()
    {
        if (erpCharacteristic == null)
        {
            erpCharacteristic = new ArrayList<>();
        }
        return erpCharacteristic;
    }

    public void setErpCharacteristic(List<ErpCharacteristic> value)
    {
        this.erpCharacteristic = value;
    }
}
