package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents a step on the SFC's process routing
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStep", propOrder = {
    "sfcStepRef",
    "userRef",
    "ownerRef",
    "resourceRef",
    "resource",
    "quantityInWork",
    "stepId",
    "routerRef",
    "routerStepRef",
    "operationRef",
    "operation",
    "statusRef",
    "status",
    "quantityCompleted",
    "quantityInQueue",
    "dateQueued",
    "quantityCompletePending",
    "stepSequence",
    "timesProcessed",
    "useAsRework",
    "erpSent",
    "erpTbSent",
    "ewmTbSent",
    "workCenterRef",
    "workCenter",
    "state",
    "sfcStepState"
})
public class SfcStep implements Serializable
{
    // Same value as the other step classes here. Changing it stops objects serialized under the
    // old value from deserializing. Fields are bound directly (field access), so the getters and
    // setters below take no part in XML binding. propOrder must name every bound field, or the
    // JAXB context fails to build.
    private final static long serialVersionUID = 1001L;

    /**
     * Default constructor
     */
    public SfcStep() {
    }

    /**
     * Full constructor
     * @param operationRef
     * @param timesProcessed
     * @param useAsRework
     */
    public SfcStep(String operationRef, BigDecimal timesProcessed, boolean useAsRework) {
        // Any field not passed stays null. A null timesProcessed here replaces the zero default
        // rather than keeping it.
        this.operationRef = operationRef;
        this.timesProcessed = timesProcessed;
        this.useAsRework = useAsRework;
    }

    /** Database reference of the sfc step */
    @MaxLength(412)
    protected String sfcStepRef;
    
    /** Database reference of the assigned user */
    @MaxLength(412)
    protected String userRef;
    
    /** Database reference of the Setup owner */
    @MaxLength(412)
    protected String ownerRef;
    
    /** the database reference of the resource */
    @MaxLength(412)
    protected String resourceRef;
    
    /** the resource (or resource alias) id if applicable on the step */
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resource;
    
    /** 
     * the quantity that is being run locally by the user
     */
    @MinLength(0)
    protected BigDecimal quantityInWork;

    /** the stepId of the step */
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(6)
    protected String stepId;
    
    /** Database reference of the sfc step work center step (not router step for the case of router nesting) */
    @MaxLength(412)
    protected String routerRef;
    
    /** GBO reference of the sfc step work center step (not router step for the case of router nesting) */
    @MaxLength(412)
    protected String routerStepRef;

    /** the database reference to the operation of the step */
    @MaxLength(412)
    @XmlElement(required = true)
    protected String operationRef;

    /** the name of the operation (an id for internal operations) of the step */
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;

    /** Database reference of the sfc step status */
    @MaxLength(412)
    protected String statusRef;

    /** the status of the step */
    protected SfcStepStatusEnum status;

    /** the quantity of this sfc that has completed this step */
    @MinLength(0)
    protected BigDecimal quantityCompleted;

    /** the quantity of this sfc that are queued at this step yet not done */
    @MinLength(0)
    protected BigDecimal quantityInQueue;

    /** the date/time when the sfc was queued at this location */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface dateQueued;

    /** 
     * the quantity of this sfc that completed this step, but
     * the step has not been signed off to indicate that this
     * step is done
     */
    @MinLength(0)
    protected BigDecimal quantityCompletePending;

    /** the order of this step in the routing this is part of */
    @MinLength(0)
    protected BigDecimal stepSequence;

    /** the number of times this step has been processed throught the SAME operation */
    @MinLength(0)
    @XmlElement(required = true, defaultValue = "0")
    protected BigDecimal timesProcessed = new BigDecimal("0");

    /**
     * true if this step is to be used as a rework step
     * Default value: false
     */
    @XmlElement(defaultValue = "false")
    protected boolean useAsRework = false;
    
    /** has ERP been notified for the step (if the router has ERP tasks) */
    protected Boolean erpSent;
    
    /** 
     * has ERP been notified for any of the step's tasklists (if the router has 
     * ERP tasks for tasklists and subtasklists)
     */
    protected Boolean erpTbSent;
    
    /**
     * has EWM been notified for any of the step's tasklists (if the router has 
     * EWM tasks for tasklists and subtasklists)
     */
    protected Boolean ewmTbSent;
    
    /** Database reference of the sfc step work center (not router step) */
    @MaxLength(412)
    protected String workCenterRef;
    
    /** the smallest resource or capacity alias id if applicable on the step (not router step) */
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workCenter;
    
    /** the slot booking state of the step */
    protected SlotState state;
    
    /** the state of the SFC step during processing */
    protected SfcStepState sfcStepState;

    /**
     * Gets the value of the sfcStepref property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getSfcStepRef() {
        return sfcStepRef;
    }

    /**
     * Sets the value of the sfcStepref property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setSfcStepRef(String value) {
        // This setter does not check the 412-character limit declared on the field.
        this.sfcStepRef = value;
    }

    /**
     * Gets the value of the userRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setUserRef(String value) {
        // userRef is the assigned user and is held apart from ownerRef; setting one leaves the
        // other unchanged.
        this.userRef = value;
    }

    /**
     * Gets the value of the ownerRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOwnerRef() {
        return ownerRef;
    }

    /**
     * Sets the value of the ownerRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOwnerRef(String value) {
        this.ownerRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setResourceRef(String value) {
        // resourceRef and resource are separate fields. Changing the reference does not update the
        // id, and the reverse holds too.
        this.resourceRef = value;
    }

    /**
     * Gets the value of the resource property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setResource(String value) {
        // The key pattern on resource admits only uppercase letters, digits, spaces and the listed
        // symbols, and this setter does not apply it. On unmarshalling, CollapsedStringAdapter
        // trims the value and collapses repeated whitespace.
        this.resource = value;
    }

    /**
     * Gets the value of the quantityInWork property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getQuantityInWork() {
        return quantityInWork;
    }

    /**
     * Sets the value of the quantityInWork property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     */
    public void setQuantityInWork(BigDecimal value) {
        // Nothing here ties quantityInWork to quantityInQueue, quantityCompleted or
        // quantityCompletePending. A negative value is stored as given.
        this.quantityInWork = value;
    }

    /**
     * Gets the value of the stepId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setStepId(String value) {
        // stepId is declared with at most 6 characters and the same key pattern as resource; this
        // setter enforces neither.
        this.stepId = value;
    }

    /**
     * Gets the value of the routerRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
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
     */
    public void setOperationRef(String value) {
        // operationRef is declared required in the XML schema, so a null value here yields output
        // that does not satisfy that schema.
        this.operationRef = value;
    }

    /**
     * Gets the value of the operation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOperation(String value) {
        // operation holds the name and operationRef the database reference; setting one leaves the
        // other as it was.
        this.operation = value;
    }

    /**
     * Gets the value of the statusRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link SfcStepStatusEnum }
     */
    public SfcStepStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link SfcStepStatusEnum }
     */
    public void setStatus(SfcStepStatusEnum value) {
        // status and statusRef are independent fields; setting the enum does not update the
        // reference.
        this.status = value;
    }

    /**
     * Gets the value of the quantityCompleted property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getQuantityCompleted() {
        return quantityCompleted;
    }

    /**
     * Sets the value of the quantityCompleted property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     */
    public void setQuantityCompleted(BigDecimal value) {
        this.quantityCompleted = value;
    }

    /**
     * Gets the value of the quantityInQueue property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getQuantityInQueue() {
        return quantityInQueue;
    }

    /**
     * Sets the value of the quantityInQueue property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     */
    public void setQuantityInQueue(BigDecimal value) {
        this.quantityInQueue = value;
    }

    /**
     * Gets the value of the dateQueued property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     */
    public DateTimeInterface getDateQueued() {
        return dateQueued;
    }

    /**
     * Sets the value of the dateQueued property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     */
    public void setDateQueued(DateTimeInterface value) {
        // Marshalled as a string through Adapter1 with a dateTime schema type. A null value leaves
        // the element out.
        this.dateQueued = value;
    }

    /**
     * Gets the value of the quantityCompletePending property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getQuantityCompletePending() {
        return quantityCompletePending;
    }

    /**
     * Sets the value of the quantityCompletePending property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     */
    public void setQuantityCompletePending(BigDecimal value) {
        this.quantityCompletePending = value;
    }

    /**
     * Gets the value of the stepSequence property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    /**
     * Sets the value of the stepSequence property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     */
    public void setStepSequence(BigDecimal value) {
        // stepSequence orders steps within the routing; nothing here checks that it is unique
        // among steps.
        this.stepSequence = value;
    }

    /**
     * Gets the value of the timesProcessed property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     */
    public BigDecimal getTimesProcessed() {
        // Starts at zero for new objects, but can be null if a constructor or setTimesProcessed
        // was given null.
        return timesProcessed;
    }

    /**
     * Sets the value of the timesProcessed property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     */
    public void setTimesProcessed(BigDecimal value) {
        // A null value replaces the zero default, so callers doing arithmetic on the result need
        // their own null check.
        this.timesProcessed = value;
    }

    /**
     * Gets the value of the useAsRework property.
     *
     */
    public boolean isUseAsRework() {
        // Primitive, so it is never null; an absent XML element leaves it false.
        return useAsRework;
    }

    /**
     * Sets the value of the useAsRework property.
     *
     */
    public void setUseAsRework(boolean value) {
        this.useAsRework = value;
    }

    /**
     * Gets the value of the erpSent property.
     *
     */
    public Boolean isErpSent() {
        // Returns the wrapper. Null means the flag was never set, and unboxing it to boolean
        // throws NullPointerException. Reads the same field as getErpSent.
        return erpSent;
    }

    /**
     * Sets the value of the erpSent property.
     *
     */
    public void setErpSent(Boolean value) {
        this.erpSent = value;
    }

    /**
     * Gets the value of the erpTbSent property.
     *
     */
    public Boolean isErpTbSent() {
        // Same rule as isErpSent: null is possible, and getErpTbSent reads the same field.
        return erpTbSent;
    }

    /**
     * Sets the value of the erpTbSent property.
     *
     */
    public void setErpTbSent(Boolean value) {
        this.erpTbSent = value;
    }

    /**
     * Gets the value of the ewmTbSent property.
     *
     */
    public Boolean isEwmTbSent() {
        // Same rule as isErpSent: null is possible, and getEwmTbSent reads the same field.
        return ewmTbSent;
    }

    /**
     * Sets the value of the ewmTbSent property.
     *
     */
    public void setEwmTbSent(Boolean value) {
        this.ewmTbSent = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the workCenter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getWorkCenter() {
        return workCenter;
    }

    /**
     * Sets the value of the workCenter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setWorkCenter(String value) {
        this.workCenter = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return
     *     possible object is
     *     {@link SlotState }
     */
    public SlotState getState() {
        // state is the slot booking state and is held apart from sfcStepState and status; setting
        // one never changes the others.
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *     allowed object is
     *     {@link SlotState }
     */
    public void setState(SlotState value) {
        this.state = value;
    }
    
    /**
     * Gets the value of the sfcStepState property.
     *
     * @return
     *     possible object is
     *     {@link SfcStepState }
     */
    public SfcStepState getSfcStepState() {
        return sfcStepState;
    }
    
    /**
     * Sets the value of the sfcStepState property.
     *
     * @param value
     *     allowed object is
     *     {@link SfcStepState }
     */
    public void setSfcStepState(SfcStepState value) {
        this.sfcStepState = value;
    }

    /**
     * Gets the value of the erpSent property.
     *
     */
    public Boolean getErpSent() {
        // Duplicates isErpSent. JavaBeans introspection accepts the is prefix only for primitive
        // boolean, so tools reading Boolean properties look for this get form.
        return erpSent;
    }

    /**
     * Gets the value of the erpTbSent property.
     *
     */
    public Boolean getErpTbSent() {
        // The get form of isErpTbSent, for the same reason as getErpSent.
        return erpTbSent;
    }

    /**
     * Gets the value of the ewmTbSent property.
     *
     */
    public Boolean getEwmTbSent() {
        // The get form of isEwmTbSent, for the same reason as getErpSent.
        return ewmTbSent;
    }
}
