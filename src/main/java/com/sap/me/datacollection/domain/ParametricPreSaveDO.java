/*
 * Maps one row of the PARAMETRIC_PRESAVE table, with its list of measure pre-save child objects,
 * for the framework's CRUD layer and for JAXB XML binding. The annotations carry column names, key
 * order, length limits and XML element order, while the class itself holds plain state only.
 * Equality and hashing rest on the two key columns, site and transactionId, so objects that differ
 * only in references, counts or children compare equal. The child list is created lazily on first
 * read.
 */
package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Class ParametricPreSaveBO<br>
 * Wrapper Class representing mapping for database table:
 * PARAMETRIC_PRESAVE
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricPreSaveDO", propOrder = { "site",
	"transactionId", "userRef", "dcGroupRef", "sfcRef",
	"operationRef", "resourceRef", "workCenterRef",
	"routerStepRef", "routerSubstepRef", "timesProcessed",
	"parametricMeasurePreSaveList" })
@DataObject(name = "ParametricPreSaveBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.ParametricPreSaveBO", custom = false, dateValidity = false, prefix = "ParametricPreSaveBO")
@Table(name = "PARAMETRIC_PRESAVE")
public class ParametricPreSaveDO extends LockableObject implements
	Serializable {

    // Java serialization compares this value between writer and reader, and changing it makes
    // earlier serialized instances unreadable.
    private static final long serialVersionUID = 1001;

    // JAXB needs a no-argument constructor, and every field starts out null here.
    public ParametricPreSaveDO() {
	super();
    }

    // Sets the key and the required references, while workCenterRef, routerStepRef,
    // routerSubstepRef and the child list stay null until set.
    public ParametricPreSaveDO(String site, BigDecimal transactionId,
	    String userRef, String dcGroupRef, String sfcRef,
	    String operationRef, String resourceRef,
	    BigDecimal timesProcessed) {

	super();

	this.site = site;
	this.transactionId = transactionId;
	this.userRef = userRef;
	this.dcGroupRef = dcGroupRef;
	this.sfcRef = sfcRef;
	this.operationRef = operationRef;
	this.resourceRef = resourceRef;
	this.timesProcessed = timesProcessed;
    }

    // First key column, limited to 6 characters; it also takes part in equals and hashCode.
    @XmlElement(required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "string")
    protected String site;

    public String getSite() {
	return this.site;
    }

    public void setSite(String value) {
	this.site = value;
    }

    // Second key column; together with site it identifies the row and defines object equality.
    @XmlElement(required = true)
    @Column(name = "TRANSACTION_ID", keyOrder = 2, crudType = "TRANSACTION_ID", globalConstraintName = "decimal")
    protected BigDecimal transactionId;

    public BigDecimal getTransactionId() {
	return this.transactionId;
    }

    public void setTransactionId(BigDecimal value) {
	this.transactionId = value;
    }

    // Handle-typed reference columns like this one are limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;

    public String getUserRef() {
	return this.userRef;
    }

    public void setUserRef(String value) {
	this.userRef = value;
    }

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "DC_GROUP_BO", crudType = "DC_GROUP_BO", globalConstraintName = "Handle")
    protected String dcGroupRef;

    public String getDcGroupRef() {
	return this.dcGroupRef;
    }

    public void setDcGroupRef(String value) {
	this.dcGroupRef = value;
    }

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "SFC_BO", crudType = "SFC_BO", globalConstraintName = "Handle")
    protected String sfcRef;

    public String getSfcRef() {
	return this.sfcRef;
    }

    public void setSfcRef(String value) {
	this.sfcRef = value;
    }

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;

    public String getOperationRef() {
	return this.operationRef;
    }

    public void setOperationRef(String value) {
	this.operationRef = value;
    }

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "RESOURCE_BO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;

    public String getResourceRef() {
	return this.resourceRef;
    }

    public void setResourceRef(String value) {
	this.resourceRef = value;
    }

    // Unlike the references above, this and the two router references carry no required XML
    // element, so they may be absent from XML input.
    @MaxLength(412)
    @Column(name = "WORK_CENTER_BO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
    protected String workCenterRef;

    public String getWorkCenterRef() {
	return this.workCenterRef;
    }

    public void setWorkCenterRef(String value) {
	this.workCenterRef = value;
    }

    @MaxLength(412)
    @Column(name = "ROUTER_STEP_BO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    protected String routerStepRef;

    public String getRouterStepRef() {
	return this.routerStepRef;
    }

    public void setRouterStepRef(String value) {
	this.routerStepRef = value;
    }

    @MaxLength(412)
    @Column(name = "ROUTER_SUBSTEP_BO", crudType = "ROUTER_SUBSTEP_BO", globalConstraintName = "Handle")
    protected String routerSubstepRef;

    public String getRouterSubstepRef() {
	return this.routerSubstepRef;
    }

    public void setRouterSubstepRef(String value) {
	this.routerSubstepRef = value;
    }

    // Declared with the Integer0Plus constraint, so only whole numbers of zero or more are
    // expected, though the Java type is BigDecimal.
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "TIMES_PROCESSED", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal timesProcessed;

    public BigDecimal getTimesProcessed() {
	return this.timesProcessed;
    }

    public void setTimesProcessed(BigDecimal value) {
	this.timesProcessed = value;
    }

    // Child measure rows; the XML binding requires this element.
    @XmlElement(required = true)
    @CollectionElementType(ParametricMeasurePreSaveDO.class)
    protected List<ParametricMeasurePreSaveDO> parametricMeasurePreSaveList;

    @CollectionElementType(ParametricMeasurePreSaveDO.class)
    public List<ParametricMeasurePreSaveDO> getParametricMeasurePreSaveList() {
	// Creating an empty list on demand lets callers add children without a null check, and the
	// live list is returned, so changes made through it change this object.
	if (this.parametricMeasurePreSaveList == null) {
	    this.parametricMeasurePreSaveList = new ArrayList<ParametricMeasurePreSaveDO>();
	}
	return this.parametricMeasurePreSaveList;
    }

    // Compares only site and transactionId; a null on both sides counts as a match, so two objects
    // with both keys null are equal.
    public boolean equals(Object value) {
	if (value == null) {
	    return false;
	}
	// The instanceof test also accepts subclasses of this class.
	if (!(value instanceof ParametricPreSaveDO)) {
	    return false;
	}
	ParametricPreSaveDO compareValue = (ParametricPreSaveDO) value;
	if (this.site != null && !this.site.equals(compareValue.getSite())) {
	    return false;
	}
	if (this.site == null && compareValue.getSite() != null) {
	    return false;
	}
	// BigDecimal.equals also compares scale, so transaction ids 5.0 and 5.00 are treated as
	// different.
	if (this.transactionId != null
		&& !this.transactionId.equals(compareValue.getTransactionId())) {
	    return false;
	}
	// Reached when this key is null; equal only if the other key is null too.
	if (this.transactionId == null
		&& compareValue.getTransactionId() != null) {
	    return false;
	}
	return true;
    }

    // Adds the hashes of the same two fields equals uses, so equal objects get equal hashes; a
    // null field adds nothing, giving 0 when both are null.
    public int hashCode() {
	int result = 0;
	if (this.site != null) {
	    result += this.site.hashCode();
	}
	if (this.transactionId != null) {
	    result += this.transactionId.hashCode();
	}
	return result;
    }

    // Replaces the list reference without copying; passing null makes the next getter call create
    // a fresh empty list.
    public void setParametricMeasurePreSaveList(
	    List<ParametricMeasurePreSaveDO> parametricMeasurePreSaveList) {
	this.parametricMeasurePreSaveList = parametricMeasurePreSaveList;
    }
}
