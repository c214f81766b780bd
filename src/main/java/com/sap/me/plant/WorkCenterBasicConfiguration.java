package com.sap.me.plant;

import com.sap.me.common.BasicStatusEnum;
import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * XML element order is fixed by propOrder. Equality and hashing look at ref alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterBasicConfiguration", propOrder = { "ref", "workCenter", "description", "customData",
		"status", "canBeReleasedTo", "workCenterCategory", "assignmentEnforcement", "routerRef", "workCenterType",
		"erpInternalID", "erpWorkCenter", "erpCapacityCategory", "erpWorkCenterName", "standardValueKeyRef", "productionSupplyArea" })
public class WorkCenterBasicConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	// Required in XML, with whitespace collapsed. It is at most 36 characters. The KeyField
	// pattern admits only uppercase letters, digits, spaces and the listed symbols, so lowercase
	// names do not match.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String workCenter;
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	@CollectionElementType(value = CustomValue.class)
	protected List<CustomValue> customData;
	// The only other XML-required field besides workCenter.
	@XmlElement(required = true)
	protected BasicStatusEnum status;
	protected Boolean canBeReleasedTo;
	protected WorkCenterCategory workCenterCategory;
	protected AssignmentEnforcementEnum assignmentEnforcement;
	@MaxLength(412)
	protected String routerRef;
	protected WorkCenterType workCenterType;
	protected BigDecimal erpInternalID;
	protected Boolean erpWorkCenter;
	protected String erpCapacityCategory;
	@MaxLength(8)
	protected String erpWorkCenterName;
	@MaxLength(412)
	protected String standardValueKeyRef;	
	@MaxLength(10)
	protected String productionSupplyArea;	

	/**
	 * This method returns the ref of the WorkCenterConfiguration
	 *
	 * @return String that is the ref for the work center
	 */
	public String getRef() {
	    return ref;
	}

	/**
	 * This method sets the ref of the WorkCenterConfiguration
	 *
	 * @param value
	 *            A string representing the ref of the WorkCenterConfiguration
	 */
	public void setRef(String value) {
	    this.ref = value;
	}

	public WorkCenterBasicConfiguration() {
		super();
	}

	/**
	 * This method returns the work center of WorkCenterBasicConfiguration
	 *
	 * @return String that is the work center id
	 */
	public String getWorkCenter() {
	    return workCenter;
	}

	/**
	 * This method sets the work center of WorkCenterBasicConfiguration
	 *
	 * @param value
	 *            A string representing the WorkCenter of
	 *            WorkCenterBasicConfiguration
	 */
	public void setWorkCenter(String value) {
	    this.workCenter = value;
	}

	/**
	 * This method returns the description of WorkCenterBasicConfiguration
	 *
	 * @return String that is the description for the work center
	 */
	public String getDescription() {
	    return description;
	}

	/**
	 * This method sets the description of WorkCenterBasicConfiguration
	 *
	 * @param value
	 *            A string representing the description of
	 *            WorkCenterBasicConfiguration
	 */
	public void setDescription(String value) {
	    this.description = value;
	}

	/**
	 * This method returns the list of custom data for a specific work center
	 *
	 * @return List of CustomValue objects
	 */
	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomData() {
		// Created on first access, so this never returns null. The returned list is the live
		// field, so adding to it changes this object.
		if (customData == null) {
			customData = new ArrayList<CustomValue>();
		}
		return this.customData;
	}

	// Stores the caller's list as given. A null is replaced by an empty list on the next
	// getCustomData call.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

	/**
	 * This method returns the status of WorkCenterBasicConfiguration.
	 *
	 * @return StatusEnum - the enumerated status
	 */
	public BasicStatusEnum getStatus() {
	    return status;
	}

	/**
	 * This method sets the status of WorkCenterBasicConfiguration
	 *
	 * @param value
	 *            - A StatusEnum representing the status of
	 *            WorkCenterBasicConfiguration
	 */
	public void setStatus(BasicStatusEnum value) {
	    this.status = value;
	}

	/**
	 * This method returns the canBeReleasedTo of WorkCenterBasicConfiguration
	 *
	 * @return true or false boolean if it is possible to manufacture to this
	 *         WorkCenter
	 */
	public Boolean isCanBeReleasedTo() {
	    // Returns a Boolean that stays null when unset, so unboxing it without a check can throw
	    // NullPointerException.
	    return canBeReleasedTo;
	}

	/**
	 * This method sets the canBeReleasedTo of WorkCenterBasicConfiguration
	 *
	 * @param value
	 *            - A Boolean representing if this WorkCenter is a manufacture
	 *            to location or not.
	 */
	public void setCanBeReleasedTo(Boolean value) {
	    this.canBeReleasedTo = value;
	}

	public WorkCenterCategory getWorkCenterCategory() {
	    return workCenterCategory;
	}

	public void setWorkCenterCategory(WorkCenterCategory value) {
	    this.workCenterCategory = value;
	}

	public AssignmentEnforcementEnum getAssignmentEnforcement() {
	    return assignmentEnforcement;
	}

	public void setAssignmentEnforcement(AssignmentEnforcementEnum value) {
	    this.assignmentEnforcement = value;
	}

	public String getRouterRef() {
	    return routerRef;
	}

	public void setRouterRef(String value) {
	    this.routerRef = value;
	}

	public WorkCenterType getWorkCenterType() {
	    return workCenterType;
	}

	public void setWorkCenterType(WorkCenterType value) {
	    this.workCenterType = value;
	}

	public BigDecimal getErpInternalID() {
	    return erpInternalID;
	}

	public void setErpInternalID(BigDecimal value) {
	    this.erpInternalID = value;
	}

	public Boolean isErpWorkCenter() {
	    return erpWorkCenter;
	}

	public void setErpWorkCenter(Boolean value) {
	    this.erpWorkCenter = value;
	}

	public String getErpCapacityCategory() {
	    return erpCapacityCategory;
	}

	public void setErpCapacityCategory(String value) {
	    this.erpCapacityCategory = value;
	}

	public String getErpWorkCenterName() {
	    return erpWorkCenterName;
	}

	public void setErpWorkCenterName(String value) {
	    this.erpWorkCenterName = value;
	}

	public String getStandardValueKeyRef() {
	    return standardValueKeyRef;
	}

	public void setStandardValueKeyRef(String value) {
	    this.standardValueKeyRef = value;
	}

	public String getProductionSupplyArea() {
		return productionSupplyArea;
	}

	public void setProductionSupplyArea(String productionSupplyArea) {
		this.productionSupplyArea = productionSupplyArea;
	}

	/**
	 * Constructor taking the work center name and its status.
	 */
	public WorkCenterBasicConfiguration(String workCenter, BasicStatusEnum status) {
		// Every other field stays null. Lists are created lazily by their getters.
		this.workCenter = workCenter;
		this.status = status;
	}

	// Reads the same field as isCanBeReleasedTo.
	public Boolean getCanBeReleasedTo() {
		return canBeReleasedTo;
	}

	// Reads the same field as isErpWorkCenter.
	public Boolean getErpWorkCenter() {
		return erpWorkCenter;
	}

	/**
	 * This method determines if a given value is equal to the WorkCenterBasicConfiguration Object.
	 * Two objects are equal when their refs are equal (or both null).
	 *
	 * @param value
	 *            The WorkCenterBasicConfiguration object
	 *
	 * @return boolean value that determines whether a given value is equal to
	 *         the WorkCenterBasicConfiguration Object
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if ((value instanceof WorkCenterBasicConfiguration) == false) {
			return false;
		}

		WorkCenterBasicConfiguration compareValue = (WorkCenterBasicConfiguration) value;

		// Only ref is compared. The instanceof test also lets WorkCenterConfiguration and
		// WorkCenterFullConfiguration instances equal a basic one with the same ref.
		if (this.ref != null && (this.ref.equals(compareValue.getRef()) == false)) {
			return false;
		}
		// Two objects whose refs are both null are equal, whatever their workCenter, status or
		// other fields hold.
		if (this.ref == null && compareValue.getRef() != null) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a hash code based on the ref.
	 *
	 * @return The int value that is the hashcode of the WorkCenterBasicConfiguration
	 *         object
	 */
	@Override
	public int hashCode() {
		// Matches equals. A null ref hashes to 0, so all ref-less instances share one bucket.
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}
}
