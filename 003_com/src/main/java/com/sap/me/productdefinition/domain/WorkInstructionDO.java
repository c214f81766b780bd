/*
 * A serializable data object for one work instruction, mapped to the WORK_INSTRUCTION table
 * through column annotations and to XML through JAXB field binding. Its key is site plus
 * workInstruction, and equals and hashCode compare only those two fields on top of the superclass
 * result. The constructor with arguments fills only the key fields and the status handle. Each
 * Boolean flag has both an is- and a get-accessor, and the two read the same field.
 */
package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the fields directly rather than the getters, and propOrder fixes
 * the XML element order, so a new field must also be added to this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionDO", propOrder = { "instructionData", "workInstruction", "newWindow", "site",
		"statusRef", "trackViewing", "changeAlert", "simpleInstruction", "required", "url", "description", "erpWI",
		"erpFilename" })
@DataObject(name = "WorkInstructionBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.WorkInstructionBO", custom = false, dateValidity = false, prefix = "WorkInstructionBO")
@Table(name = "WORK_INSTRUCTION")
public class WorkInstructionDO extends RevisionableObject implements Serializable {
	/**
	 * Default constructor
	 */

	public WorkInstructionDO() {
	}

	/**
	 * Convenience constructor for key attributes
	 */

	public WorkInstructionDO(String pWorkInstruction, String pSite, String pStatusRef) {
		// The other fields stay null here, including every Boolean flag, which is null rather than
		// false until a setter runs.
		this.workInstruction = pWorkInstruction;
		this.site = pSite;
		this.statusRef = pStatusRef;
	}

	// Java serialization checks this value, so changing it makes instances serialized before the
	// change fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// simple properties from physical datamodel

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(1024)
	@Column(name = "INSTRUCTION_DATA", crudType = "INSTRUCTION_DATA", globalConstraintName = "InstructionData")
	protected String instructionData;

	// The second key column after site, with keyOrder 2; equals and hashCode depend on it.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(128)
	@Column(name = "WORK_INSTRUCTION", keyOrder = 2, crudType = "WORK_INSTRUCTION", globalConstraintName = "WorkInstruction")
	protected String workInstruction;

	// This flag has no XmlElement annotation, so FIELD access binds it with default element
	// settings; the same holds for the other Boolean flags and erpFilename.
	@Column(name = "NEW_WINDOW", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean newWindow;

	// The first key column, limited to 6 characters by MaxLength.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	// Unlike the other annotated strings, this element names no namespace. Its column constraint
	// is Handle, so it holds a status reference of up to 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "STATUS_BO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String statusRef;

	@Column(name = "TRACK_VIEWING", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean trackViewing;

	@Column(name = "CHANGE_ALERT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean changeAlert;

	@Column(name = "SIMPLE_INSTRUCTION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean simpleInstruction;

	@Column(name = "REQUIRED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean required;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(1024)
	@Column(name = "URL", crudType = "URL", globalConstraintName = "Url")
	protected String url;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	@Column(name = "ERP_WI", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean erpWI;

	@MaxLength(256)
	@Column(name = "ERP_FILENAME", crudType = "ERP_FILENAME", globalConstraintName = "string")
	protected String erpFilename;

	// Getters/Setters
	public String getInstructionData() {
		return this.instructionData;
	}

	public void setInstructionData(String theValue) {
		this.instructionData = theValue;
	}

	public String getWorkInstruction() {
		return this.workInstruction;
	}

	public void setWorkInstruction(String theValue) {
		this.workInstruction = theValue;
	}

	// The result is a wrapper that can be null, and unboxing it into a primitive boolean would
	// throw a NullPointerException.
	public Boolean isNewWindow() {
		return this.newWindow;
	}

	public void setNewWindow(Boolean theValue) {
		this.newWindow = theValue;
	}

	public String getSite() {
		return this.site;
	}

	public void setSite(String theValue) {
		this.site = theValue;
	}

	public String getStatusRef() {
		return this.statusRef;
	}

	public void setStatusRef(String theValue) {
		this.statusRef = theValue;
	}

	public Boolean isTrackViewing() {
		return this.trackViewing;
	}

	public void setTrackViewing(Boolean theValue) {
		this.trackViewing = theValue;
	}

	public Boolean isChangeAlert() {
		return this.changeAlert;
	}

	public void setChangeAlert(Boolean theValue) {
		this.changeAlert = theValue;
	}

	public Boolean isSimpleInstruction() {
		return this.simpleInstruction;
	}

	public void setSimpleInstruction(Boolean theValue) {
		this.simpleInstruction = theValue;
	}

	public Boolean isRequired() {
		return this.required;
	}

	public void setRequired(Boolean theValue) {
		this.required = theValue;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String theValue) {
		this.url = theValue;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String theValue) {
		this.description = theValue;
	}

	public Boolean isErpWI() {
		return this.erpWI;
	}

	public void setErpWI(Boolean theValue) {
		this.erpWI = theValue;
	}

	public String getErpFilename() {
		return this.erpFilename;
	}

	public void setErpFilename(String theValue) {
		this.erpFilename = theValue;
	}

	// Generated Getters for Booleans
	public Boolean getNewWindow() {
		// Returns the same field as isNewWindow, so both accessors always agree; the other
		// get-accessors below follow the same pattern.
		return this.newWindow;
	}

	public Boolean getTrackViewing() {
		return this.trackViewing;
	}

	public Boolean getChangeAlert() {
		return this.changeAlert;
	}

	public Boolean getSimpleInstruction() {
		return this.simpleInstruction;
	}

	public Boolean getRequired() {
		return this.required;
	}

	public Boolean getErpWI() {
		return this.erpWI;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof com.sap.me.productdefinition.domain.WorkInstructionDO)) {
			return false;
		}

		// The superclass comparison must pass first, so two objects with equal keys can still
		// differ through the state RevisionableObject compares.
		if (!super.equals(value)) {
			return false;
		}

		com.sap.me.productdefinition.domain.WorkInstructionDO compareValue = (com.sap.me.productdefinition.domain.WorkInstructionDO) value;
		// Compares the keys without a null check on the argument. For example, this "WI1" against
		// "WI2" returns false, while null against "WI1" falls through to the check below.
		if (workInstruction != null && !workInstruction.equals(compareValue.getWorkInstruction())) {
			return false;
		}
		// A null key only equals a null key
		if (workInstruction == null && compareValue.getWorkInstruction() != null) {
			return false;
		}
		if (site != null && !site.equals(compareValue.getSite())) {
			return false;
		}
		// A null key only equals a null key
		if (site == null && compareValue.getSite() != null) {
			return false;
		}

		// Non-key fields such as description or url are never compared, so objects that differ
		// only in those fields are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Adds up the superclass hash and the hashes of the non-null keys, so a null key adds 0.
		// Because addition is commutative, site "A" with instruction "B" gets the same hash as
		// site "B" with instruction "A", even though the two are not equal.
		int result = 0;

		result += super.hashCode();
		if (workInstruction != null) {
			result += workInstruction.hashCode();
		}

		if (site != null) {
			result += site.hashCode();
		}

		return result;
	}

}
