/*
 * Carries the result of a resource speed loss calculation as a JAXB-bound, serializable value
 * object. The standard-rate fields come from ShopOrderStandardRate, and the seven fields declared
 * here hold the loss, performance, production time and quantity figures. No value is computed in
 * this class: the caller fills it through the full constructor or the setters. Because the access
 * type is FIELD, JAXB reads and writes the fields directly and bypasses the accessors.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML order of this class's own elements only; JAXB writes the inherited
 * standard-rate elements before them, so reordering this list changes the wire format.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "CalculateResourceSpeedLossResponse", propOrder = { "resourceSpeedLoss", "resourcePerformance", "netProductionTime", "expectedQty", "reportedQty", "reportedQtyLost", "reportedQtyCompleted" })
public class CalculateResourceSpeedLossResponse extends com.sap.me.resourcetracking.ShopOrderStandardRate
    implements java.io.Serializable
{
    // Changing this value makes previously serialized instances fail to deserialize against this
    // class.
    private static final long serialVersionUID = 1001L;

    // This is a primitive long, so an unset response carries 0 here rather than an absent value;
    // the same holds for netProductionTime.
    @MaxLength (value = -1)
    @MinLength (value = 0)
    protected long resourceSpeedLoss;

    // The element is marked required in the schema, but the no-argument constructor leaves it
    // null. JAXB omits a null element when marshalling, so it must be set before the response is
    // sent; this applies to every BigDecimal field here.
    @XmlElement (required = true)
    protected java.math.BigDecimal resourcePerformance;

    @MaxLength (value = -1)
    @MinLength (value = 0)
    protected long netProductionTime;

    @XmlElement (required = true)
    protected java.math.BigDecimal expectedQty;

    @XmlElement (required = true)
    protected java.math.BigDecimal reportedQty;

    @XmlElement (required = true)
    protected java.math.BigDecimal reportedQtyLost;

    @XmlElement (required = true)
    protected java.math.BigDecimal reportedQtyCompleted;


    // Needed by JAXB and serialization; it leaves both long fields at 0 and all BigDecimal fields
    // null.
    public CalculateResourceSpeedLossResponse()
    {
    }

    // Hands the three standard-rate values to ShopOrderStandardRate first, then stores the rest
    // exactly as given, keeping each BigDecimal by reference.
    public CalculateResourceSpeedLossResponse (StandardRateTimeUnitsType standardRateTimeUnits, java.math.BigDecimal standardRateQuantity, java.math.BigDecimal standardRateTime, long resourceSpeedLoss, java.math.BigDecimal resourcePerformance, long netProductionTime, java.math.BigDecimal expectedQty, java.math.BigDecimal reportedQty, java.math.BigDecimal reportedQtyLost, java.math.BigDecimal reportedQtyCompleted)
    {
        super (standardRateTimeUnits, standardRateQuantity, standardRateTime);
        this.resourceSpeedLoss = resourceSpeedLoss;
        this.resourcePerformance = resourcePerformance;
        this.netProductionTime = netProductionTime;
        this.expectedQty = expectedQty;
        this.reportedQty = reportedQty;
        this.reportedQtyLost = reportedQtyLost;
        this.reportedQtyCompleted = reportedQtyCompleted;
    }

    public long getResourceSpeedLoss()
    {
        return resourceSpeedLoss;
    }

    public void setResourceSpeedLoss (long value)
    {
        this.resourceSpeedLoss = value;
    }

    public java.math.BigDecimal getResourcePerformance()
    {
        return resourcePerformance;
    }

    public void setResourcePerformance (java.math.BigDecimal value)
    {
        this.resourcePerformance = value;
    }

    public long getNetProductionTime()
    {
        return netProductionTime;
    }

    public void setNetProductionTime (long value)
    {
        this.netProductionTime = value;
    }

    public java.math.BigDecimal getExpectedQty()
    {
        return expectedQty;
    }

    public void setExpectedQty (java.math.BigDecimal value)
    {
        this.expectedQty = value;
    }

    public java.math.BigDecimal getReportedQty()
    {
        return reportedQty;
    }

    public void setReportedQty (java.math.BigDecimal value)
    {
        this.reportedQty = value;
    }

    public java.math.BigDecimal getReportedQtyLost()
    {
        return reportedQtyLost;
    }

    public void setReportedQtyLost (java.math.BigDecimal value)
    {
        this.reportedQtyLost = value;
    }

    public java.math.BigDecimal getReportedQtyCompleted()
    {
        return reportedQtyCompleted;
    }

    public void setReportedQtyCompleted (java.math.BigDecimal value)
    {
        this.reportedQtyCompleted = value;
    }
}
