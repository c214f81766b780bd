package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents complete data of a step for an SFC
 * Extension of SfcStep
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepFullData", propOrder = {
   "sfcRef",
   "itemRef",
   "shopOrderRef",
   "priority",
   "processLotRef",
   "resourceOrCenterGbo",
   "localRework"
})
public class SfcStepFullData extends SfcStep implements Serializable
{
    // propOrder lists only the fields declared here. JAXB writes the inherited SfcStep elements
    // first, then these in this order.
    private final static long serialVersionUID = 1001L;

    /**
     * Default constructor
     */
    public SfcStepFullData() {
        super();
    }

    /**
     * Full constructor
     * @param operationRef
     * @param timesProcessed
     * @param useAsRework
     * @param sfcRef
     */
    public SfcStepFullData(String operationRef, BigDecimal timesProcessed, boolean useAsRework, String sfcRef) {
        // The superclass call must come first. It sets operationRef, timesProcessed and
        // useAsRework, so a null timesProcessed drops the zero default here as well.
        super(operationRef, timesProcessed, useAsRework);
        // sfcRef is the one required element this class adds; itemRef, shopOrderRef, priority and
        // the rest stay null.
        this.sfcRef = sfcRef;
    }
    
    /** the unique Id of the sfc */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    
    /** the item on the step */
    @MaxLength(412)
    protected String itemRef;
    
    /** the shop order on the step */
    @MaxLength(412)
    protected String shopOrderRef;
    
    /** priority of the step */
    @MinLength(0)
    protected BigDecimal priority;

    /** the process lot the sfc is a part of, if any */
    @MaxLength(412)
    protected String processLotRef;
    
    /** the resource or work center the sfc step is assigned to */
    @MaxLength(412)
    protected String resourceOrCenterGbo;
    
    /** the local rework state of the sfc step */
    protected LocalReworkState localRework;

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPriority() {
        // May be null, since no default is set; callers comparing priorities need to handle a
        // missing value.
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setPriority(BigDecimal value) {
        // A negative priority is stored as given; this setter checks nothing.
        this.priority = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setProcessLotRef(String value) {
        // Null means no process lot is recorded for the sfc.
        this.processLotRef = value;
    }

    /**
     * Gets the value of the resourceOrCenterGbo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourceOrCenterGbo() {
        // Holds either a resource or a work center reference; no field here records which of the
        // two it is.
        return resourceOrCenterGbo;
    }

    /**
     * Sets the value of the resourceOrCenterGbo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setResourceOrCenterGbo(String value) {
        this.resourceOrCenterGbo = value;
    }

    /**
     * Gets the value of the localRework property.
     * 
     * @return possible object is {@link LocalReworkState }
     * 
     */
    public LocalReworkState getLocalRework() {
        // Null when no local rework state was set, and marshalling then leaves the element out.
        return localRework;
    }

    /**
     * Sets the value of the localRework property.
     * 
     * @param value allowed object is {@link LocalReworkState }
     * 
     */
    public void setLocalRework(LocalReworkState value) {
        this.localRework = value;
    }

}
