package com.sap.me.eco.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The ECO Action Group SFC domain object.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EcoActionGroupSfcDO", propOrder = { "ecoRef", "userRef", "operationRef", "status", "resourceRef",
		"notes", "sfcRef", "completedDateTime", "ecoActionGroupRef", "workCenterRef" })
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false, dateValidity = false, prefix = "ECOAGSBO")
@Table(name = "ECO_ACTION_GROUP_SFC")
public class EcoActionGroupSfcDO extends DomainObject implements Serializable {

	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * The ECO object reference
	 */
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "ECO_BO", crudType = "ECO_BO", globalConstraintName = "Handle")
	protected String ecoRef;

	/**
	 * The User object reference
	 */
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;

	/**
	 * The Operation object reference
	 */
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
	protected String operationRef;

	/**
	 * The Status
	 */
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 16)
	@Column(name = "STATUS", crudType = "STATUS", globalConstraintName = "Status")
	protected String status;

	/**
	 * The Resource object reference
	 */
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "RESOURCE_BO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
	protected String resourceRef;

	/**
	 * The notes field.
	 */
	@MaxLength(value = 2000)
	@Column(name = "NOTES", crudType = "COMMENTS", globalConstraintName = "Comments")
	protected String notes;

	/**
	 * This is a key field.
	 */

	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "SFC_BO", keyOrder = 2, crudType = "SFC_BO", globalConstraintName = "Handle")
	protected String sfcRef;

	/**
	 * The completedDateTime field.
	 */
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	@Column(name = "COMPLETED_DATE_TIME", crudType = "COMPLETED_DATE_TIME", globalConstraintName = "DateTimeType")
	protected DateTimeInterface completedDateTime;

	/**
	 * This is a key field.
	 */

	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column(name = "ECO_ACTION_GROUP_BO", parent = "EcoActionGroupDO", cascade = true, keyOrder = 1, crudType = "ECO_ACTION_GROUP_BO", globalConstraintName = "Handle")
	protected String ecoActionGroupRef;

	/**
	 * The Work Center object reference
	 */
	@MaxLength(value = 412)
	@Column(name = "WORK_CENTER_BO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
	protected String workCenterRef;

	/**
	 * The Default Constructor.
	 */
	public EcoActionGroupSfcDO() {
	}

	/**
	 * Constructs an ECO Action Group SFC instance with all the required fields.
	 * 
	 * @param ecoRef
	 *            an <code>String</code> instance.
	 * @param userRef
	 *            an <code>String</code> instance.
	 * @param operationRef
	 *            an <code>String</code> instance.
	 * @param status
	 *            an <code>String</code> instance.
	 * @param resourceRef
	 *            an <code>String</code> instance.
	 * @param sfcRef
	 *            an <code>String</code> instance.
	 * @param completedDateTime
	 *            an <code>DateTimeInterface</code> instance.
	 * @param ecoActionGroupRef
	 *            an <code>String</code> instance.
	 */
	public EcoActionGroupSfcDO(String ecoRef, String userRef, String operationRef, String status, String resourceRef,
			String sfcRef, DateTimeInterface completedDateTime, String ecoActionGroupRef) {
		this.ecoRef = ecoRef;
		this.userRef = userRef;
		this.operationRef = operationRef;
		this.status = status;
		this.resourceRef = resourceRef;
		this.sfcRef = sfcRef;
		this.completedDateTime = completedDateTime;
		this.ecoActionGroupRef = ecoActionGroupRef;
	}

	/**
	 * Get the ecoRef field.
	 */
	public String getEcoRef() {
		return this.ecoRef;
	}

	/**
	 * Set the ecoRef field.
	 */
	public void setEcoRef(String value) {
		this.ecoRef = value;
	}

	/**
	 * Get the userRef field.
	 */
	public String getUserRef() {
		return this.userRef;
	}

	/**
	 * Set the userRef field.
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Get the operationRef field.
	 */
	public String getOperationRef() {
		return this.operationRef;
	}

	/**
	 * Set the operationRef field.
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Get the status field.
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * Set the status field.
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Get the resourceRef field.
	 */
	public String getResourceRef() {
		return this.resourceRef;
	}

	/**
	 * Set the resourceRef field.
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Get the notes field.
	 */
	public String getNotes() {
		return this.notes;
	}

	/**
	 * Set the notes field.
	 */
	public void setNotes(String value) {
		this.notes = value;
	}

	/**
	 * Get the sfcRef field.
	 */
	public String getSfcRef() {
		return this.sfcRef;
	}

	/**
	 * Set the sfcRef field.
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Get the completedDateTime field.
	 */
	public DateTimeInterface getCompletedDateTime() {
		return this.completedDateTime;
	}

	/**
	 * Set the completedDateTime field.
	 */
	public void setCompletedDateTime(DateTimeInterface value) {
		this.completedDateTime = value;
	}

	/**
	 * Get the ecoActionGroupRef field.
	 */
	public String getEcoActionGroupRef() {
		return this.ecoActionGroupRef;
	}

	/**
	 * Set the ecoActionGroupRef field.
	 */
	public void setEcoActionGroupRef(String value) {
		this.ecoActionGroupRef = value;
	}

	/**
	 * Get the workCenterRef field.
	 */
	public String getWorkCenterRef() {
		return this.workCenterRef;
	}

	/**
	 * Set the workCenterRef field.
	 */
	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

	/**
	 * @see java.lang.Object#equals(Object) .
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof EcoActionGroupSfcDO)) {
			return false;
		}
		EcoActionGroupSfcDO compareValue = (EcoActionGroupSfcDO) value;
		if (this.sfcRef != null && !this.sfcRef.equals(compareValue.getSfcRef())) {
			return false;
		}
		if (this.sfcRef == null && compareValue.getSfcRef() != null) {
			return false;
		}
		if (this.ecoActionGroupRef != null && !this.ecoActionGroupRef.equals(compareValue.getEcoActionGroupRef())) {
			return false;
		}
		if (this.ecoActionGroupRef == null && compareValue.getEcoActionGroupRef() != null) {
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode() .
	 */
	@Override
	public int hashCode() {
		int result = 0;
		if (this.sfcRef != null) {
			result += sfcRef.hashCode();
		}
		if (this.ecoActionGroupRef != null) {
			result += ecoActionGroupRef.hashCode();
		}
		return result;
	}

}
