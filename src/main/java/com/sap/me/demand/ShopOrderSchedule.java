package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly in the listed element order. routerStepRef, sequence, plannedQuantity
 * and startDate are marked required; the rest are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSchedule", propOrder = { "routerStepRef", "sequence", "resourceRef", "splitId", "plannedQuantity", "confirmedQuantity", "startDate", "endDate",
    "resourceErpInternalId" })
public class ShopOrderSchedule
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerStepRef;
    // This is required in XML and carries the 999999999 and 0 bounds from the metadata
    // annotations.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @MaxLength(412)
    protected String resourceRef;
    // splitId is optional and capped at 20 characters.
    @MaxLength(20)
    @MinLength(0)
    protected String splitId;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal plannedQuantity;
    // confirmedQuantity is optional while plannedQuantity is required, so readers must expect null
    // here.
    @MinLength(0)
    protected BigDecimal confirmedQuantity;
    // The date is exchanged as a String through Adapter1 and held as DateTimeInterface. startDate
    // is required; endDate may be absent.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface startDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface endDate;
    @MinLength(0)
    protected BigDecimal resourceErpInternalId;

    public ShopOrderSchedule() {
    }

    // Sets exactly the four required elements; resourceRef, splitId, confirmedQuantity, endDate
    // and resourceErpInternalId stay null.
    public ShopOrderSchedule(String routerStepRef, BigDecimal sequence, BigDecimal plannedQuantity, DateTimeInterface startDate) {
        this.routerStepRef = routerStepRef;
        this.sequence = sequence;
        this.plannedQuantity = plannedQuantity;
        this.startDate = startDate;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the splitId property.
     * 
     * @return possible object is {@link String }
     */
    public String getSplitId() {
        return splitId;
    }

    /**
     * Sets the value of the splitId property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSplitId(String value) {
        this.splitId = value;
    }

    /**
     * Gets the value of the plannedQuantity property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getPlannedQuantity() {
        return plannedQuantity;
    }

    /**
     * Sets the value of the plannedQuantity property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setPlannedQuantity(BigDecimal value) {
        this.plannedQuantity = value;
    }

    /**
     * Gets the value of the confirmedQuantity property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getConfirmedQuantity() {
        return confirmedQuantity;
    }

    /**
     * Sets the value of the confirmedQuantity property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setConfirmedQuantity(BigDecimal value) {
        this.confirmedQuantity = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setStartDate(DateTimeInterface value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setEndDate(DateTimeInterface value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the resourceErpInternalId property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getResourceErpInternalId() {
        return resourceErpInternalId;
    }

    /**
     * Sets the value of the resourceErpInternalId property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setResourceErpInternalId(BigDecimal value) {
        this.resourceErpInternalId = value;
    }

}
