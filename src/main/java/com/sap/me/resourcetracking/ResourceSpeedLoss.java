package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceSpeedLoss complex 
 * type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceSpeedLoss", propOrder = {
	"shopOrderRef",
	"shopOrderName",
	"operationRef",
	"operationName",
	"operationDescription",
	"resourcePerformance",
	"netProductionTime",
	"expectedQty",
	"reportedQty",
	"reportedQtyLost",
	"reportedQtyCompleted",
	"calculatedResourceSpeedLoss",
	"untaggedResourceSpeedLoss",
	"untaggedMinorStoppagesDuration",
	"taggedMinorStoppagesDuration"
})
public class ResourceSpeedLoss extends ShopOrderStandardRate implements Serializable {

    // Holds per-shop-order and per-operation quantities, times and speed-loss figures, on top of
    // the standard rate passed to ShopOrderStandardRate. In XML the superclass elements come
    // before the ones in propOrder. Every name in propOrder must match a field here, so renaming a
    // field without updating the list makes JAXB reject the class. Keep serialVersionUID fixed, or
    // instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Marked required for the XML schema only. The constructor and setter still accept null, so
    // callers must supply a value.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    protected String shopOrderName;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    protected String operationName;
    @XmlElement(required = true)
    protected String operationDescription;
    @XmlElement(required = true)
    protected BigDecimal resourcePerformance;
    // This is a primitive long, so an unset value reads as 0 and "not reported" cannot be told
    // apart from zero. Unlike the BigDecimal fields, it has no XmlElement annotation.
    @MaxLength( - 1) 
    @MinLength(0)
    protected long netProductionTime;
    // The quantities are BigDecimal and are null after the no-argument constructor, so any
    // arithmetic on them must check for null first.
    @XmlElement(required = true)
    protected BigDecimal expectedQty;
    @XmlElement(required = true)
    protected BigDecimal reportedQty;
    @XmlElement(required = true)
    protected BigDecimal reportedQtyLost;
    @XmlElement(required = true)
    protected BigDecimal reportedQtyCompleted;
    // The four speed-loss and stoppage figures are primitives like netProductionTime: they default
    // to 0 and are never null.
    @MaxLength( - 1) 
    @MinLength(0)
    protected long calculatedResourceSpeedLoss;
    @MaxLength( - 1) 
    @MinLength(0)
    protected long untaggedResourceSpeedLoss;
    @MaxLength( - 1) 
    @MinLength(0)
    protected long untaggedMinorStoppagesDuration;
    @MaxLength( - 1) 
    @MinLength(0)
    protected long taggedMinorStoppagesDuration;

    /** creates new ResourceSpeedLoss */
    public ResourceSpeedLoss() {
        // No-argument constructor for JAXB and serialization. Every field declared here starts as
        // null or 0.
        super();
    }

    /** creates new ResourceSpeedLoss */
    public ResourceSpeedLoss(StandardRateTimeUnitsType standardRateTimeUnits, BigDecimal standardRateQuantity, BigDecimal standardRateTime, String shopOrderRef, String shopOrderName, String operationRef, String operationName, String operationDescription, BigDecimal resourcePerformance, long netProductionTime, BigDecimal expectedQty, BigDecimal reportedQty, BigDecimal reportedQtyLost, BigDecimal reportedQtyCompleted, long calculatedResourceSpeedLoss, long untaggedResourceSpeedLoss, long untaggedMinorStoppagesDuration, long taggedMinorStoppagesDuration) {
        // The standard rate goes to the superclass first, and the remaining arguments map one to
        // one onto fields in propOrder order. Several BigDecimal and long parameters sit side by
        // side, so swapping two of the same type still compiles.
        super(standardRateTimeUnits, standardRateQuantity, standardRateTime);
        this.shopOrderRef = shopOrderRef;
        this.shopOrderName = shopOrderName;
        this.operationRef = operationRef;
        this.operationName = operationName;
        this.operationDescription = operationDescription;
        this.resourcePerformance = resourcePerformance;
        this.netProductionTime = netProductionTime;
        this.expectedQty = expectedQty;
        this.reportedQty = reportedQty;
        this.reportedQtyLost = reportedQtyLost;
        this.reportedQtyCompleted = reportedQtyCompleted;
        this.calculatedResourceSpeedLoss = calculatedResourceSpeedLoss;
        this.untaggedResourceSpeedLoss = untaggedResourceSpeedLoss;
        this.untaggedMinorStoppagesDuration = untaggedMinorStoppagesDuration;
        this.taggedMinorStoppagesDuration = taggedMinorStoppagesDuration;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the shopOrderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderName() {
        return shopOrderName;
    }

    /**
     * Sets the value of the shopOrderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderName(String value) {
        this.shopOrderName = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the operationName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationName() {
        return operationName;
    }

    /**
     * Sets the value of the operationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationName(String value) {
        this.operationName = value;
    }

    /**
     * Gets the value of the operationDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationDescription() {
        return operationDescription;
    }

    /**
     * Sets the value of the operationDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationDescription(String value) {
        this.operationDescription = value;
    }

    /**
     * Gets the value of the resourcePerformance property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getResourcePerformance() {
        return resourcePerformance;
    }

    /**
     * Sets the value of the resourcePerformance property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setResourcePerformance(BigDecimal value) {
        this.resourcePerformance = value;
    }

    /**
     * Gets the value of the netProductionTime property.
     * 
     */
    public long getNetProductionTime() {
        return netProductionTime;
    }

    /**
     * Sets the value of the netProductionTime property.
     * 
     */
    public void setNetProductionTime(long value) {
        // No range check is done here, so a negative value is stored as given.
        this.netProductionTime = value;
    }

    /**
     * Gets the value of the expectedQty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getExpectedQty() {
        return expectedQty;
    }

    /**
     * Sets the value of the expectedQty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setExpectedQty(BigDecimal value) {
        this.expectedQty = value;
    }

    /**
     * Gets the value of the reportedQty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getReportedQty() {
        return reportedQty;
    }

    /**
     * Sets the value of the reportedQty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setReportedQty(BigDecimal value) {
        this.reportedQty = value;
    }

    /**
     * Gets the value of the reportedQtyLost property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getReportedQtyLost() {
        return reportedQtyLost;
    }

    /**
     * Sets the value of the reportedQtyLost property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setReportedQtyLost(BigDecimal value) {
        this.reportedQtyLost = value;
    }

    /**
     * Gets the value of the reportedQtyCompleted property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getReportedQtyCompleted() {
        return reportedQtyCompleted;
    }

    /**
     * Sets the value of the reportedQtyCompleted property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setReportedQtyCompleted(BigDecimal value) {
        this.reportedQtyCompleted = value;
    }

    /**
     * Gets the value of the calculatedResourceSpeedLoss property.
     * 
     */
    public long getCalculatedResourceSpeedLoss() {
        return calculatedResourceSpeedLoss;
    }

    /**
     * Sets the value of the calculatedResourceSpeedLoss property.
     * 
     */
    public void setCalculatedResourceSpeedLoss(long value) {
        this.calculatedResourceSpeedLoss = value;
    }

    /**
     * Gets the value of the untaggedResourceSpeedLoss property.
     * 
     */
    public long getUntaggedResourceSpeedLoss() {
        return untaggedResourceSpeedLoss;
    }

    /**
     * Sets the value of the untaggedResourceSpeedLoss property.
     * 
     */
    public void setUntaggedResourceSpeedLoss(long value) {
        this.untaggedResourceSpeedLoss = value;
    }

    /**
     * Gets the value of the untaggedMinorStoppagesDuration property.
     * 
     */
    public long getUntaggedMinorStoppagesDuration() {
        return untaggedMinorStoppagesDuration;
    }

    /**
     * Sets the value of the untaggedMinorStoppagesDuration property.
     * 
     */
    public void setUntaggedMinorStoppagesDuration(long value) {
        this.untaggedMinorStoppagesDuration = value;
    }

    /**
     * Gets the value of the taggedMinorStoppagesDuration property.
     * 
     */
    public long getTaggedMinorStoppagesDuration() {
        return taggedMinorStoppagesDuration;
    }

    /**
     * Sets the value of the taggedMinorStoppagesDuration property.
     * 
     */
    public void setTaggedMinorStoppagesDuration(long value) {
        this.taggedMinorStoppagesDuration = value;
    }
}
