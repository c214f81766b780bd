package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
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
 * Fields are bound directly by JAXB (FIELD access), so the getters and setters below play no part
 * in the XML mapping. propOrder fixes the element order in the schema and in the XML. Every bound
 * field must appear in it: adding or renaming a field without updating this list makes the JAXB
 * context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorklistItem", propOrder = {
    "dateQueued",
    "qtyInQueue",
    "qtyCompletePending",
    "qtyRejected",
    "workCenterRef",
    "operationRef",
    "operationDescription",
    "stepID",
    "qtyInWork",
    "startDate",
    "resourceRef",
    "routerRef",
    "relaxedRouting",
    "sfcRef",
    "priority",
    "lccRef",
    "statusRef",
    "sfcStatus",
    "rework",
    "sfcQty",
    "batchNumber",
    "rmaNumberRef",
    "processLotRef",
    "shopOrderRef",
    "dueDate",
    "scheduledStartDate",
    "customer",
    "customerOrder",
    "operationScheduleStartDate",
    "operationScheduleEndDate",
    "resourceScheduleRef",
    "itemRef",
    "itemDescription",
    "itemGroupRef",
    "shopOrderTypeRef"
})

public class WorklistItem implements Serializable {

	// Fixed serial version. Java serialization stays compatible with earlier streams only while
	// this value is unchanged, so changing it breaks reading previously serialized instances.
	private static final long serialVersionUID = 1001L;
	// DateTimeInterface is an interface, which JAXB cannot instantiate. The element is therefore
	// declared as String, with Adapter1 converting in both directions, and published as
	// xsd:dateTime. All three annotations must stay together on every date field below. A null
	// date is simply left out of the XML.
	@XmlElement(type = String.class)@XmlJavaTypeAdapter(Adapter1 .class)    @XmlSchemaType(name = "dateTime")    protected DateTimeInterface dateQueued;
	// MinLength and MaxLength are metadata read elsewhere. Nothing in this class checks them, so
	// the setters accept null, negative or over-long values. A null quantity means the value is
	// absent, not zero.
	@MinLength(0)    protected BigDecimal qtyInQueue;
	@MinLength(0)    protected BigDecimal qtyCompletePending;
	@MinLength(0)    protected BigDecimal qtyRejected;
	// Every reference field in this class carries the same 412 limit.
	@MaxLength(412)    protected String workCenterRef;
	@MaxLength(412)    protected String operationRef;
	@MaxLength(40)    protected String operationDescription;
	// On unmarshal, CollapsedStringAdapter trims leading and trailing whitespace and turns each
	// inner whitespace run into a single space, so " 10  A " arrives as "10 A". The KeyField
	// pattern allows only uppercase letters, digits, space and the listed punctuation, and needs
	// at least one character: "0010" matches, while "10a" and "" do not. At most 6 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter .class)    @MaxLength(6)    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")    protected String stepID;
	@MinLength(0)    protected BigDecimal qtyInWork;
	@XmlElement(type = String.class)@XmlJavaTypeAdapter(Adapter1 .class)    @XmlSchemaType(name = "dateTime")    protected DateTimeInterface startDate;
	@MaxLength(412)    protected String resourceRef;
	@MaxLength(412)    protected String routerRef;
	// Boolean wrapper, so null means the element was absent. Unboxing it without a null check
	// throws NullPointerException.
	protected Boolean relaxedRouting;
	@MaxLength(412)    protected String sfcRef;
	// Both limits are metadata only; the setter stores any BigDecimal, including null.
	@MaxLength(999)    @MinLength(1)    protected BigDecimal priority;
	// The annotation tags the kind of object this reference points to for metadata readers; the
	// field itself is a plain String.
	@MaxLength(412)    @ReferenceType(value = "LABOR_CHARGE_CODE")    protected String lccRef;
	@MaxLength(412)    protected String statusRef;
	// Marshalled as the constant name, one of NEW, IN_QUEUE, ACTIVE or HOLD. Any other text does
	// not map to a constant.
	protected WorklistStatusEnum sfcStatus;
	// Nullable wrapper like relaxedRouting; null is not the same as false.
	protected Boolean rework;
	@MinLength(0)    protected BigDecimal sfcQty;
	@MaxLength(36)    protected String batchNumber;
	@MaxLength(412)    protected String rmaNumberRef;
	@MaxLength(412)    protected String processLotRef;
	@MaxLength(412)    protected String shopOrderRef;
	@XmlElement(type = String.class)@XmlJavaTypeAdapter(Adapter1 .class)    @XmlSchemaType(name = "dateTime")    protected DateTimeInterface dueDate;
	@XmlElement(type = String.class)@XmlJavaTypeAdapter(Adapter1 .class)    @XmlSchemaType(name = "dateTime")    protected DateTimeInterface scheduledStartDate;
	// Same whitespace collapsing and key pattern as stepID, but up to 40 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter .class)    @MaxLength(40)    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")    protected String customer;
	@MaxLength(40)    protected String customerOrder;
	@XmlElement(type = String.class)@XmlJavaTypeAdapter(Adapter1 .class)    @XmlSchemaType(name = "dateTime")    protected DateTimeInterface operationScheduleStartDate;
	@XmlElement(type = String.class)@XmlJavaTypeAdapter(Adapter1 .class)    @XmlSchemaType(name = "dateTime")    protected DateTimeInterface operationScheduleEndDate;
	@MaxLength(412)    protected String resourceScheduleRef;
	@MaxLength(412)    protected String itemRef;
	@MaxLength(40)    protected String itemDescription;
	@MaxLength(412)    protected String itemGroupRef;
	@MaxLength(412)    protected String shopOrderTypeRef;

    /**
     * Gets the value of the dateQueued property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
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
     *     
     */
    public void setDateQueued(DateTimeInterface value) {
        // Stores the caller's reference as given, with no copy and no validation; this holds for
        // every setter in the class. If the DateTimeInterface implementation is mutable, later
        // changes made by the caller show through here.
        this.dateQueued = value;
    }

    /**
     * Gets the value of the qtyInQueue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyInQueue() {
        return qtyInQueue;
    }

    /**
     * Sets the value of the qtyInQueue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyInQueue(BigDecimal value) {
        // BigDecimal is immutable, so sharing the caller's instance is harmless. Scale is kept as
        // given, though, so 5 and 5.00 are unequal under equals even though compareTo returns 0.
        this.qtyInQueue = value;
    }

    /**
     * Gets the value of the qtyCompletePending property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyCompletePending() {
        return qtyCompletePending;
    }

    /**
     * Sets the value of the qtyCompletePending property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyCompletePending(BigDecimal value) {
        this.qtyCompletePending = value;
    }

    /**
     * Gets the value of the qtyRejected property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyRejected() {
        return qtyRejected;
    }

    /**
     * Sets the value of the qtyRejected property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyRejected(BigDecimal value) {
        this.qtyRejected = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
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
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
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
     * Gets the value of the stepID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepID() {
        return stepID;
    }

    /**
     * Sets the value of the stepID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepID(String value) {
        this.stepID = value;
    }

    /**
     * Gets the value of the qtyInWork property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyInWork() {
        return qtyInWork;
    }

    /**
     * Sets the value of the qtyInWork property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyInWork(BigDecimal value) {
        this.qtyInWork = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDate(DateTimeInterface value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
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
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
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
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the relaxedRouting property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRelaxedRouting() {
        // Returns the raw wrapper, so null is possible. JavaBeans introspection treats an is-
        // prefix as a getter only for primitive boolean, so bean tools find this property through
        // getRelaxedRouting instead.
        return relaxedRouting;
    }

    /**
     * Sets the value of the relaxedRouting property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRelaxedRouting(Boolean value) {
        this.relaxedRouting = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPriority(BigDecimal value) {
        this.priority = value;
    }

    /**
     * Gets the value of the lccRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLccRef() {
        return lccRef;
    }

    /**
     * Sets the value of the lccRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLccRef(String value) {
        this.lccRef = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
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
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the sfcStatus property.
     * 
     * @return
     *     possible object is
     *     {@link WorklistStatusEnum }
     *     
     */
    public WorklistStatusEnum getSfcStatus() {
        return sfcStatus;
    }

    /**
     * Sets the value of the sfcStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorklistStatusEnum }
     *     
     */
    public void setSfcStatus(WorklistStatusEnum value) {
        // Null leaves the status unset; no default is applied.
        this.sfcStatus = value;
    }

    /**
     * Gets the value of the rework property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRework() {
        // Nullable wrapper, the same as isRelaxedRouting; getRework returns this identical field.
        return rework;
    }

    /**
     * Sets the value of the rework property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRework(Boolean value) {
        this.rework = value;
    }

    /**
     * Gets the value of the sfcQty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSfcQty() {
        return sfcQty;
    }

    /**
     * Sets the value of the sfcQty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSfcQty(BigDecimal value) {
        this.sfcQty = value;
    }

    /**
     * Gets the value of the batchNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the value of the batchNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchNumber(String value) {
        this.batchNumber = value;
    }

    /**
     * Gets the value of the rmaNumberRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRmaNumberRef() {
        return rmaNumberRef;
    }

    /**
     * Sets the value of the rmaNumberRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRmaNumberRef(String value) {
        this.rmaNumberRef = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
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
     * Gets the value of the dueDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDueDate() {
        return dueDate;
    }

    /**
     * Sets the value of the dueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDueDate(DateTimeInterface value) {
        this.dueDate = value;
    }

    /**
     * Gets the value of the scheduledStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getScheduledStartDate() {
        return scheduledStartDate;
    }

    /**
     * Sets the value of the scheduledStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setScheduledStartDate(DateTimeInterface value) {
        this.scheduledStartDate = value;
    }

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomer(String value) {
        this.customer = value;
    }

    /**
     * Gets the value of the customerOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerOrder() {
        return customerOrder;
    }

    /**
     * Sets the value of the customerOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerOrder(String value) {
        this.customerOrder = value;
    }

    /**
     * Gets the value of the operationScheduleStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getOperationScheduleStartDate() {
        return operationScheduleStartDate;
    }

    /**
     * Sets the value of the operationScheduleStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setOperationScheduleStartDate(DateTimeInterface value) {
        this.operationScheduleStartDate = value;
    }

    /**
     * Gets the value of the operationScheduleEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getOperationScheduleEndDate() {
        return operationScheduleEndDate;
    }

    /**
     * Sets the value of the operationScheduleEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setOperationScheduleEndDate(DateTimeInterface value) {
        this.operationScheduleEndDate = value;
    }

    /**
     * Gets the value of the resourceScheduleRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceScheduleRef() {
        return resourceScheduleRef;
    }

    /**
     * Sets the value of the resourceScheduleRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceScheduleRef(String value) {
        this.resourceScheduleRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the itemDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemDescription() {
        return itemDescription;
    }

    /**
     * Sets the value of the itemDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemDescription(String value) {
        this.itemDescription = value;
    }

    /**
     * Gets the value of the itemGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the value of the itemGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemGroupRef(String value) {
        this.itemGroupRef = value;
    }

    /**
     * Gets the value of the shopOrderTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderTypeRef() {
        return shopOrderTypeRef;
    }

    /**
     * Sets the value of the shopOrderTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderTypeRef(String value) {
        this.shopOrderTypeRef = value;
    }

	// Returns the same field as isRelaxedRouting. This get- form is the one JavaBeans
	// introspection recognizes for a Boolean wrapper.
	public Boolean getRelaxedRouting(){
        return this.relaxedRouting;
    }
        // Same field as isRework, in the get- form that bean tools recognize for a wrapper type.
        public Boolean getRework(){
        return this.rework;
    }
}
