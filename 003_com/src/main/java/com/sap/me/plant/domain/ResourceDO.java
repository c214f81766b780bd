/*
 * Holds one RESRCE row as a mutable bean whose fields map to table columns through @Column and to
 * XML elements through field-level JAXB access, emitted in the propOrder sequence. Identity rests
 * on the two key columns, site then resource: the two-argument constructor sets just these, and
 * equals and hashCode read only them, so two instances with the same keys but different
 * descriptions or states compare equal. The resource-type child list has no column of its own and
 * is created lazily by its getter, so callers can add to it without a null check.
 */
package com.sap.me.plant.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Data object for a resource, stored in the RESRCE table and keyed by site and resource.
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceDO", propOrder = { "setupState", "site", "cncMachine", "statusRef", "validFrom",
		"operationRef", "validTo", "setupDescription", "description", "processResource", "resource",
		"resourceTypeResourceList", "pendingStatusRef", "pendingComments", "pendingReasonCodeRef",
		"erpPlantMaintenanceOrder", "erpEquipmentNumber", "erpInternalID", "erpCapacityCategory" })
@DataObject(name = "ResourceBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.ResourceBO", custom = true, dateValidity = false, prefix = "ResourceBO")
@Table(name = "RESRCE")
public class ResourceDO extends LockableObject implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize with an
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	@Column(name = "SETUP_STATE", crudType = "SETUP_STATE", globalConstraintName = "SetupState")
	protected SetupState setupState;

	// First key column (keyOrder 1); required in XML and part of equals and hashCode together with
	// resource.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(412)
	@Column(name = "CNC_MACHINE", crudType = "CNC_MACHINE", globalConstraintName = "CncMachine")
	protected String cncMachine;

	// Reference fields ending in Ref hold handles of at most 412 characters that point at the
	// parent object named in the column's parent attribute.
	@MaxLength(412)
	@Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String statusRef;

	// Marshalled to XML as a string through Adapter1 rather than as a DateTimeInterface structure;
	// validTo follows the same rule.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = com.sap.me.common.domain.Adapter1.class)
	@Column(name = "VALID_FROM", crudType = "VALID_FROM", globalConstraintName = "DateTimeType")
	protected DateTimeInterface validFrom;

	@MaxLength(412)
	@Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
	protected String operationRef;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = com.sap.me.common.domain.Adapter1.class)
	@Column(name = "VALID_TO", crudType = "VALID_TO", globalConstraintName = "DateTimeType")
	protected DateTimeInterface validTo;

	@MaxLength(40)
	@Column(name = "SETUP_DESCRIPTION", crudType = "SETUP_DESCRIPTION", globalConstraintName = "string")
	protected String setupDescription;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	@Column(name = "PROCESS_RESOURCE", crudType = "PROCESS_RESOURCE", globalConstraintName = "boolean")
	protected Boolean processResource;

	// Second key column (keyOrder 2); changing it on an instance held in a HashSet or as a HashMap
	// key changes its hash and strands the entry.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(36)
	@Column(name = "RESRCE", keyOrder = 2, crudType = "RESRCE", globalConstraintName = "Resrce")
	protected String resource;

	// Carries no @Column, so it is not a RESRCE column; the CollectionElementType annotation names
	// the element class.
	@XmlElement(required = true)
	@CollectionElementType(ResourceTypeResourceDO.class)
	protected List<ResourceTypeResourceDO> resourceTypeResourceList;

	@MaxLength(412)
	@Column(name = "PENDING_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String pendingStatusRef;

	@MaxLength(2000)
	@Column(name = "PENDING_COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
	protected String pendingComments;

	@MaxLength(412)
	@Column(name = "PENDING_REASON_CODE_BO", parent = "ReasonCodeDO", crudType = "REASON_CODE_BO", globalConstraintName = "Handle")
	protected String pendingReasonCodeRef;

	@MaxLength(12)
	@Column(name = "ERP_PLANT_MAINT_ORDER", crudType = "ERP_PLANT_MAINT_ORDER", globalConstraintName = "string")
	protected String erpPlantMaintenanceOrder;

	@MaxLength(18)
	@Column(name = "ERP_EQUIPMENT_NUMBER", crudType = "ERP_EQUIPMENT_NUMBER", globalConstraintName = "string")
	protected String erpEquipmentNumber;

	@Column(name = "ERP_INTERNAL_ID", crudType = "ERP_INTERNAL_ID", globalConstraintName = "decimal")
	protected BigDecimal erpInternalID;

	@MaxLength(3)
	@Column(name = "ERP_CAPACITY_CATEGORY", crudType = "ERP_CAPACITY_CATEGORY", globalConstraintName = "string")
	protected String erpCapacityCategory;

	// No-argument constructor, as JAXB requires to build instances while unmarshalling; all fields
	// start null.
	public ResourceDO() {
	}

	// Sets only the two key fields, which is enough for equals and hashCode lookups against stored
	// instances.
	public ResourceDO(String site, String resource) {
		super();
		this.site = site;
		this.resource = resource;
	}

	public SetupState getSetupState() {
		return setupState;
	}

	public void setSetupState(SetupState value) {
		this.setupState = value;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	public String getCncMachine() {
		return cncMachine;
	}

	public void setCncMachine(String cncMachine) {
		this.cncMachine = cncMachine;
	}

	public String getStatusRef() {
		return statusRef;
	}

	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	public DateTimeInterface getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(DateTimeInterface value) {
		this.validFrom = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public DateTimeInterface getValidTo() {
		return validTo;
	}

	public void setValidTo(DateTimeInterface value) {
		this.validTo = value;
	}

	public String getSetupDescription() {
		return setupDescription;
	}

	public void setSetupDescription(String value) {
		this.setupDescription = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	// Returns the boxed field, which is null when never set, so unboxing it directly in a
	// condition throws NullPointerException; getProcessResource returns the same field.
	public Boolean isProcessResource() {
		return processResource;
	}

	public void setProcessResource(Boolean value) {
		this.processResource = value;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String value) {
		this.resource = value;
	}

	// Returns the live list, not a copy, so adding or removing elements changes this object.
	@CollectionElementType(ResourceTypeResourceDO.class)
	public List<ResourceTypeResourceDO> getResourceTypeResourceList() {
		// Also covers the case where setResourceTypeResourceList stored null: the next call
		// replaces it with a new empty list.
		if (resourceTypeResourceList == null) {
			resourceTypeResourceList = new ArrayList<ResourceTypeResourceDO>();
		}
		return this.resourceTypeResourceList;
	}

	public String getPendingStatusRef() {
		return pendingStatusRef;
	}

	public void setPendingStatusRef(String value) {
		this.pendingStatusRef = value;
	}

	public String getPendingComments() {
		return pendingComments;
	}

	public void setPendingComments(String value) {
		this.pendingComments = value;
	}

	public String getPendingReasonCodeRef() {
		return pendingReasonCodeRef;
	}

	public void setPendingReasonCodeRef(String value) {
		this.pendingReasonCodeRef = value;
	}

	public String getErpPlantMaintenanceOrder() {
		return erpPlantMaintenanceOrder;
	}

	public void setErpPlantMaintenanceOrder(String value) {
		this.erpPlantMaintenanceOrder = value;
	}

	public String getErpEquipmentNumber() {
		return erpEquipmentNumber;
	}

	public void setErpEquipmentNumber(String value) {
		this.erpEquipmentNumber = value;
	}

	public BigDecimal getErpInternalID() {
		return erpInternalID;
	}

	public void setErpInternalID(BigDecimal value) {
		this.erpInternalID = value;
	}

	public String getErpCapacityCategory() {
		return erpCapacityCategory;
	}

	public void setErpCapacityCategory(String value) {
		this.erpCapacityCategory = value;
	}

	// Second accessor for the same field as isProcessResource, so both names read one value.
	public Boolean getProcessResource() {
		return processResource;
	}

	@Override
	/**
	 * @return true if the keyOrder columns of this instance and compareValue are equal (null matching null)
	 */
	public boolean equals(Object value) {
		// The instanceof test below also rejects null, so this check only makes the null case
		// explicit.
		if (value == null) {
			return false;
		}
		// instanceof rather than a class comparison, so a subclass instance with the same keys
		// also compares equal.
		if (!(value instanceof ResourceDO)) {
			return false;
		}
		ResourceDO compareValue = (ResourceDO) value;
		// String.equals is case-sensitive, so site "S1" and "s1" are different keys.
		if (site != null && !site.equals(compareValue.getSite())) {
			return false;
		} else if (site == null && compareValue.getSite() != null) {
			return false;
		}
		// Same null-matching-null rule as for site: a null resource equals only another null
		// resource.
		if (resource != null && !resource.equals(compareValue.getResource())) {
			return false;
		} else if (resource == null && compareValue.getResource() != null) {
			return false;
		}
		// Every non-key field, including the child list and pending status fields, is ignored.
		return true;
	}

	@Override
	/**
	 * @return hashCode for all non-null keyOrder columns
	 */
	public int hashCode() {
		// Sums the hashes of the non-null keys, consistent with equals because equal keys give
		// equal sums.
		int result = 0;
		// Worked example: site "A" (hash 65) and resource "B" (hash 66) give 131; site "B" with
		// resource "A" also gives 131 but is not equal, a permitted collision.
		if (site != null) {
			result += site.hashCode();
		}
		if (resource != null) {
			result += resource.hashCode();
		}
		// An instance with both keys null hashes to 0.
		return result;
	}

	// Stores the given list itself, so later changes to the caller's list show through this
	// object.
	public void setResourceTypeResourceList(List<ResourceTypeResourceDO> resourceTypeResourceList) {
		this.resourceTypeResourceList = resourceTypeResourceList;
	}

}
