package com.sap.xi.me.erpcon;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Web-service data type DirectLaborRequestType (erp-outbound): a user's labor on an ERP order's operation as DirectLaborConfirmationDA acquires it,
 * its elapsed times in the units of the operation's schedule standard. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectLaborRequestType")
public class DirectLaborRequestType
{
    protected String site;
    protected String userId;
    protected String shopOrder;
    protected String operation;
    protected String reportingStep;
    protected String erpOperation;
    protected String router;
    protected String sequence;
    protected XMLGregorianCalendar clockDateTime;
    protected BigDecimal elapsedTimeOne;
    protected String elapsedTimeUnitsOne;
    protected BigDecimal elapsedTimeTwo;
    protected String elapsedTimeUnitsTwo;
    protected BigDecimal elapsedTimeThree;
    protected String elapsedTimeUnitsThree;
    protected BigDecimal elapsedTimeFour;
    protected String elapsedTimeUnitsFour;
    protected BigDecimal elapsedTimeFive;
    protected String elapsedTimeUnitsFive;
    protected BigDecimal elapsedTimeSix;
    protected String elapsedTimeUnitsSix;

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        this.site = value;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String value)
    {
        this.userId = value;
    }

    public String getShopOrder()
    {
        return shopOrder;
    }

    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }

    public String getOperation()
    {
        return operation;
    }

    public void setOperation(String value)
    {
        this.operation = value;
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

    public String getRouter()
    {
        return router;
    }

    public void setRouter(String value)
    {
        this.router = value;
    }

    public String getSequence()
    {
        return sequence;
    }

    public void setSequence(String value)
    {
        this.sequence = value;
    }

    public XMLGregorianCalendar getClockDateTime()
    {
        return clockDateTime;
    }

    public void setClockDateTime(XMLGregorianCalendar value)
    {
        this.clockDateTime = value;
    }

    public BigDecimal getElapsedTimeOne()
    {
        return elapsedTimeOne;
    }

    public void setElapsedTimeOne(BigDecimal value)
    {
        this.elapsedTimeOne = value;
    }

    public String getElapsedTimeUnitsOne()
    {
        return elapsedTimeUnitsOne;
    }

    public void setElapsedTimeUnitsOne(String value)
    {
        this.elapsedTimeUnitsOne = value;
    }

    public BigDecimal getElapsedTimeTwo()
    {
        return elapsedTimeTwo;
    }

    public void setElapsedTimeTwo(BigDecimal value)
    {
        this.elapsedTimeTwo = value;
    }

    public String getElapsedTimeUnitsTwo()
    {
        return elapsedTimeUnitsTwo;
    }

    public void setElapsedTimeUnitsTwo(String value)
    {
        this.elapsedTimeUnitsTwo = value;
    }

    public BigDecimal getElapsedTimeThree()
    {
        return elapsedTimeThree;
    }

    public void setElapsedTimeThree(BigDecimal value)
    {
        this.elapsedTimeThree = value;
    }

    public String getElapsedTimeUnitsThree()
    {
        return elapsedTimeUnitsThree;
    }

    public void setElapsedTimeUnitsThree(String value)
    {
        this.elapsedTimeUnitsThree = value;
    }

    public BigDecimal getElapsedTimeFour()
    {
        return elapsedTimeFour;
    }

    public void setElapsedTimeFour(BigDecimal value)
    {
        this.elapsedTimeFour = value;
    }

    public String getElapsedTimeUnitsFour()
    {
        return elapsedTimeUnitsFour;
    }

    public void setElapsedTimeUnitsFour(String value)
    {
        this.elapsedTimeUnitsFour = value;
    }

    public BigDecimal getElapsedTimeFive()
    {
        return elapsedTimeFive;
    }

    public void setElapsedTimeFive(BigDecimal value)
    {
        this.elapsedTimeFive = value;
    }

    public String getElapsedTimeUnitsFive()
    {
        return elapsedTimeUnitsFive;
    }

    public void setElapsedTimeUnitsFive(String value)
    {
        this.elapsedTimeUnitsFive = value;
    }

    public BigDecimal getElapsedTimeSix()
    {
        return elapsedTimeSix;
    }

    public void setElapsedTimeSix(BigDecimal value)
    {
        this.elapsedTimeSix = value;
    }

    public String getElapsedTimeUnitsSix()
    {
        return elapsedTimeUnitsSix;
    }

    public void setElapsedTimeUnitsSix(String value)
    {
        this.elapsedTimeUnitsSix = value;
    }
}
