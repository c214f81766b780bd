package com.sap.me.reporting;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DeviceHistoryWorkInstructionAttachmentPoint complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryWorkInstructionAttachmentPoint", propOrder = { "attachmentRef", "sequence", "itemRef",
		"itemGroupRef", "operationRef", "resourceTypeRef", "resourceRef", "routerRef", "routerStepRef", "workCenterRef",
		"customerOrderRef", "sfcRef", "shopOrderRef", "attachedToCurrentRevision" })
public class DeviceHistoryWorkInstructionAttachmentPoint implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1001L;
	// All reference fields share a 412-character limit and have no adapter or pattern, so their
	// case and whitespace are kept as given.
	@MaxLength(value = 412)
	protected String attachmentRef;
	// The only element placed in an explicit namespace and the only required one. A marshalled
	// document without it does not satisfy the schema.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(value = 999999999)
	@MinLength(value = 0)
	protected BigDecimal sequence;
	@MaxLength(value = 412)
	protected String itemRef;
	@MaxLength(value = 412)
	protected String itemGroupRef;
	@MaxLength(value = 412)
	protected String operationRef;
	@MaxLength(value = 412)
	protected String resourceTypeRef;
	@MaxLength(value = 412)
	protected String resourceRef;
	@MaxLength(value = 412)
	protected String routerRef;
	@MaxLength(value = 412)
	protected String routerStepRef;
	@MaxLength(value = 412)
	protected String workCenterRef;
	@MaxLength(value = 412)
	protected String customerOrderRef;
	@MaxLength(value = 412)
	protected String sfcRef;
	@MaxLength(value = 412)
	protected String shopOrderRef;
	// A Boolean wrapper: null means not given and differs from false. Unboxing null to boolean
	// throws a NullPointerException.
	protected Boolean attachedToCurrentRevision;
	
	// JAXB needs a no-argument constructor to create the object on unmarshal.
	public DeviceHistoryWorkInstructionAttachmentPoint() {
	    
	}

	// Sets only the required sequence; every reference and the revision flag stay null.
	public DeviceHistoryWorkInstructionAttachmentPoint(BigDecimal sequence) {
	    this.sequence = sequence;
	}

	/**
	 * Get the value of attachmentRef
	 * 
	 * @return the attachmentRef
	 */
	public String getAttachmentRef() {
		return attachmentRef;
	}

	/**
	 * Set the value of attachmentRef
	 * 
	 * @param attachmentRef the attachmentRef to set
	 */
	public void setAttachmentRef(String attachmentRef) {
		this.attachmentRef = attachmentRef;
	}

	/**
	 * Get the value of sequence
	 * 
	 * @return the sequence
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Set the value of sequence
	 * 
	 * @param sequence the sequence to set
	 */
	public void setSequence(BigDecimal sequence) {
		this.sequence = sequence;
	}

	/**
	 * Get the value of itemRef
	 * 
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Set the value of itemRef
	 * 
	 * @param itemRef the itemRef to set
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * Get the value of itemGroupRef
	 * 
	 * @return the itemGroupRef
	 */
	public String getItemGroupRef() {
		return itemGroupRef;
	}

	/**
	 * Set the value of itemGroupRef
	 * 
	 * @param itemGroupRef the itemGroupRef to set
	 */
	public void setItemGroupRef(String itemGroupRef) {
		this.itemGroupRef = itemGroupRef;
	}

	/**
	 * Get the value of operationRef
	 * 
	 * @return the operationRef
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Set the value of operationRef
	 * 
	 * @param operationRef the operationRef to set
	 */
	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

	/**
	 * Get the value of resourceTypeRef
	 * 
	 * @return the resourceTypeRef
	 */
	public String getResourceTypeRef() {
		return resourceTypeRef;
	}

	/**
	 * Set the value of resourceTypeRef
	 * 
	 * @param resourceTypeRef the resourceTypeRef to set
	 */
	public void setResourceTypeRef(String resourceTypeRef) {
		this.resourceTypeRef = resourceTypeRef;
	}

	/**
	 * Get the value of resourceRef
	 * 
	 * @return the resourceRef
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Set the value of resourceRef
	 * 
	 * @param resourceRef the resourceRef to set
	 */
	public void setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
	}

	/**
	 * Get the value of routerRef
	 * 
	 * @return the routerRef
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Set the value of routerRef
	 * 
	 * @param routerRef the routerRef to set
	 */
	public void setRouterRef(String routerRef) {
		this.routerRef = routerRef;
	}

	/**
	 * Get the value of routerStepRef
	 * 
	 * @return the routerStepRef
	 */
	public String getRouterStepRef() {
		return routerStepRef;
	}

	/**
	 * Set the value of routerStepRef
	 * 
	 * @param routerStepRef the routerStepRef to set
	 */
	public void setRouterStepRef(String routerStepRef) {
		this.routerStepRef = routerStepRef;
	}

	/**
	 * Get the value of workCenterRef
	 * 
	 * @return the workCenterRef
	 */
	public String getWorkCenterRef() {
		return workCenterRef;
	}

	/**
	 * Set the value of workCenterRef
	 * 
	 * @param workCenterRef the workCenterRef to set
	 */
	public void setWorkCenterRef(String workCenterRef) {
		this.workCenterRef = workCenterRef;
	}

	/**
	 * Get the value of customerOrderRef
	 * 
	 * @return the customerOrderRef
	 */
	public String getCustomerOrderRef() {
		return customerOrderRef;
	}

	/**
	 * Set the value of customerOrderRef
	 * 
	 * @param customerOrderRef the customerOrderRef to set
	 */
	public void setCustomerOrderRef(String customerOrderRef) {
		this.customerOrderRef = customerOrderRef;
	}

	/**
	 * Get the value of sfcRef
	 * 
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Set the value of sfcRef
	 * 
	 * @param sfcRef the sfcRef to set
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * Get the value of shopOrderRef
	 * 
	 * @return the shopOrderRef
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Set the value of shopOrderRef
	 * 
	 * @param shopOrderRef the shopOrderRef to set
	 */
	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

	/**
	 * Get the value of attachedToCurrentRevision
	 * 
	 * @return the attachedToCurrentRevision
	 */
	public Boolean isAttachedToCurrentRevision() {
		// Returns the same field as getAttachedToCurrentRevision, possibly null. With field
		// access, JAXB uses neither accessor.
		return attachedToCurrentRevision;
	}

	/**
	 * Set the value of attachedToCurrentRevision
	 * 
	 * @param attachedToCurrentRevision the attachedToCurrentRevision to set
	 */
	public void setAttachedToCurrentRevision(Boolean attachedToCurrentRevision) {
		this.attachedToCurrentRevision = attachedToCurrentRevision;
	}

	// Reads the same field as isAttachedToCurrentRevision, so both accessors always agree.
	public Boolean getAttachedToCurrentRevision() {
		return attachedToCurrentRevision;
	}

}
