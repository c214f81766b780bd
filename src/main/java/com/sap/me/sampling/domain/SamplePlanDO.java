/*
 * Maps one row of the SAMPLE_PLAN table to a bean that JAXB binds to XML, with annotations for the
 * column and length metadata of the persistence layer. Identity comes from two key columns, site
 * and samplePlan. equals and hashCode combine these two with the result of the revisionable
 * superclass. Every other field is plain state, set through the constructor or the setters. The
 * annotations declare limits and constraint names, but nothing in this class checks them, so
 * values are stored exactly as given.
 */
package com.sap.me.sampling.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the fields directly, so the is/get accessor pairs below have no
 * effect on the XML. propOrder fixes the element order and must match the field names, because
 * JAXB reports an error for a listed name that matches no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanDO", propOrder = { "site", "samplePlanType", "samplePlan", "description", "statusRef",
		"routerRef", "rejectMessageTypeRef", "ncSeverityThreshold", "mixedMaterial", "rmaDistinctGroup",
		"firstTimeStep", "allowSkip", "skipMessageTypeRef", "sfcGroupSize", "ansiSamplePlanRef",
		"ansiAcceptanceParameter", "tightenedMessageTypeRef", "inspectionMessageTypeRef", "sampleBy", "fixedNumber",
		"fixedPercentageNumber", "acceptNumber", "rejectNumber", "sampleSize" })
@DataObject(name = "SamplePlanDO", allowNonUnique = false, interfaceClass = "com.sap.me.sampling.SamplePlanBO", custom = true, dateValidity = false, prefix = "SamplePlanBO")
@Table(name = "SAMPLE_PLAN")
public class SamplePlanDO extends RevisionableObject implements Serializable {
	// This number is fixed so that serialized instances stay readable after a recompile. Changing
	// it makes previously serialized forms fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// First key column (keyOrder 1); together with samplePlan, it is what equals and hashCode
	// compare. This field and description use the common-domain XML namespace, unlike the sampling
	// fields.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/sampling/domain", required = true)
	@Column(name = "SAMPLE_PLAN_TYPE", crudType = "SAMPLE_PLAN_TYPE", globalConstraintName = "SamplePlanType")
	protected SamplePlanType samplePlanType;

	// Second key column, so a plan is identified by site plus this name, not by its description or
	// settings.
	@XmlElement(namespace = "http://www.sap.com/me/sampling/domain", required = true)
	@MaxLength(32)
	@Column(name = "SAMPLE_PLAN", keyOrder = 2, crudType = "SAMPLE_PLAN", globalConstraintName = "SamplePlan")
	protected String samplePlan;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	// Reference fields like this one hold a string handle of up to 412 characters rather than an
	// object. required=true only makes the element mandatory in the XML binding; the field can
	// still be null in memory.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "STATUS_BO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String statusRef;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
	protected String routerRef;

	// Optional references such as this one have no XmlElement annotation, so they bind under
	// default JAXB naming and may be absent from the XML.
	@MaxLength(412)
	@Column(name = "REJECT_MESSAGE_TYPE_BO", crudType = "REJECT_MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String rejectMessageTypeRef;

	// Numeric settings are BigDecimal, so null means unset, and value comparisons need compareTo;
	// equals also compares scale, so 1 and 1.0 are not equal.
	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "NC_SEVERITY_THRESHOLD", crudType = "NC_SEVERITY_THRESHOLD", globalConstraintName = "Integer0Plus")
	protected BigDecimal ncSeverityThreshold;

	// The four flags are Boolean wrappers, so null is distinct from false, and unboxing a null
	// into boolean throws NullPointerException.
	@Column(name = "MIXED_MATERIAL", crudType = "MIXED_MATERIAL", globalConstraintName = "Boolean")
	protected Boolean mixedMaterial;

	@Column(name = "RMA_DISTINCT_GROUP", crudType = "RMA_DISTINCT_GROUP", globalConstraintName = "Boolean")
	protected Boolean rmaDistinctGroup;

	@Column(name = "FIRST_TIME_STEP", crudType = "FIRST_TIME_STEP", globalConstraintName = "Boolean")
	protected Boolean firstTimeStep;

	@Column(name = "ALLOW_SKIP", crudType = "ALLOW_SKIP", globalConstraintName = "Boolean")
	protected Boolean allowSkip;

	@MaxLength(412)
	@Column(name = "SKIP_MESSAGE_TYPE_BO", crudType = "SKIP_MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String skipMessageTypeRef;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "SFC_GROUP_SIZE", crudType = "SFC_GROUP_SIZE", globalConstraintName = "Integer0Plus")
	protected BigDecimal sfcGroupSize;

	@MaxLength(412)
	@Column(name = "ANSI_SAMPLE_PLAN_BO", crudType = "ANSI_SAMPLE_PLAN_BO", globalConstraintName = "Handle")
	protected String ansiSamplePlanRef;

	@MaxLength(412)
	@Column(name = "ANSI_ACCEPTANCE_PARAMETER_BO", crudType = "ANSI_ACCEPTANCE_PARAMETER_BO", globalConstraintName = "Handle")
	protected String ansiAcceptanceParameter;

	@MaxLength(412)
	@Column(name = "TIGHTENED_MESSAGE_TYPE_BO", crudType = "TIGHTENED_MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String tightenedMessageTypeRef;

	@MaxLength(412)
	@Column(name = "INSPECTION_MESSAGE_TYPE_BO", crudType = "INSPECTION_MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String inspectionMessageTypeRef;

	// Optional setting; like every non-required field, it stays null after either constructor
	// until its setter is called.
	@Column(name = "SAMPLE_BY", crudType = "SAMPLE_BY", globalConstraintName = "SampleBy")
	protected SampleBy sampleBy;

	@MinLength(0)
	@Column(name = "FIXED_NUMBER", crudType = "FIXED_NUMBER", globalConstraintName = "Integer0Plus")
	protected BigDecimal fixedNumber;

	@MaxLength(100)
	@MinLength(0)
	@Column(name = "FIXED_PERCENTAGE", crudType = "FIXED_PERCENTAGE", globalConstraintName = "FixedPercentageNumber")
	protected BigDecimal fixedPercentageNumber;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "ACCEPT_NUMBER", crudType = "ACCEPT_NUMBER", globalConstraintName = "Integer0Plus")
	protected BigDecimal acceptNumber;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "REJECT_NUMBER", crudType = "REJECT_NUMBER", globalConstraintName = "Integer0Plus")
	protected BigDecimal rejectNumber;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "SAMPLE_SIZE", crudType = "SAMPLE_SIZE", globalConstraintName = "Integer0Plus")
	protected BigDecimal sampleSize;

	// JAXB needs a no-arg constructor; every field starts null.
	public SamplePlanDO() {
	}

	// Sets exactly the ten fields marked required in the XML binding. description, the optional
	// references, the four flags, sampleBy, fixedNumber and fixedPercentageNumber stay null.
	// Arguments are stored without any checks.
	public SamplePlanDO(String site, SamplePlanType samplePlanType, String samplePlan, String statusRef,
			String routerRef, BigDecimal ncSeverityThreshold, BigDecimal sfcGroupSize, BigDecimal acceptNumber,
			BigDecimal rejectNumber, BigDecimal sampleSize) {
		this.site = site;
		this.samplePlanType = samplePlanType;
		this.samplePlan = samplePlan;
		this.statusRef = statusRef;
		this.routerRef = routerRef;
		this.ncSeverityThreshold = ncSeverityThreshold;
		this.sfcGroupSize = sfcGroupSize;
		this.acceptNumber = acceptNumber;
		this.rejectNumber = rejectNumber;
		this.sampleSize = sampleSize;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	public SamplePlanType getSamplePlanType() {
		return samplePlanType;
	}

	public void setSamplePlanType(SamplePlanType value) {
		this.samplePlanType = value;
	}

	public String getSamplePlan() {
		return samplePlan;
	}

	public void setSamplePlan(String value) {
		this.samplePlan = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getStatusRef() {
		return statusRef;
	}

	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	public String getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	public String getRejectMessageTypeRef() {
		return rejectMessageTypeRef;
	}

	public void setRejectMessageTypeRef(String value) {
		this.rejectMessageTypeRef = value;
	}

	public BigDecimal getNcSeverityThreshold() {
		return ncSeverityThreshold;
	}

	public void setNcSeverityThreshold(BigDecimal value) {
		this.ncSeverityThreshold = value;
	}

	public Boolean isMixedMaterial() {
		return mixedMaterial;
	}

	public void setMixedMaterial(Boolean value) {
		this.mixedMaterial = value;
	}

	public Boolean isRmaDistinctGroup() {
		return rmaDistinctGroup;
	}

	public void setRmaDistinctGroup(Boolean value) {
		this.rmaDistinctGroup = value;
	}

	public Boolean isFirstTimeStep() {
		return firstTimeStep;
	}

	public void setFirstTimeStep(Boolean value) {
		this.firstTimeStep = value;
	}

	public Boolean isAllowSkip() {
		return allowSkip;
	}

	public void setAllowSkip(Boolean value) {
		this.allowSkip = value;
	}

	public String getSkipMessageTypeRef() {
		return skipMessageTypeRef;
	}

	public void setSkipMessageTypeRef(String value) {
		this.skipMessageTypeRef = value;
	}

	public BigDecimal getSfcGroupSize() {
		return sfcGroupSize;
	}

	public void setSfcGroupSize(BigDecimal value) {
		this.sfcGroupSize = value;
	}

	public String getAnsiSamplePlanRef() {
		return ansiSamplePlanRef;
	}

	public void setAnsiSamplePlanRef(String value) {
		this.ansiSamplePlanRef = value;
	}

	public String getAnsiAcceptanceParameter() {
		return ansiAcceptanceParameter;
	}

	public void setAnsiAcceptanceParameter(String value) {
		this.ansiAcceptanceParameter = value;
	}

	public String getTightenedMessageTypeRef() {
		return tightenedMessageTypeRef;
	}

	public void setTightenedMessageTypeRef(String value) {
		this.tightenedMessageTypeRef = value;
	}

	public String getInspectionMessageTypeRef() {
		return inspectionMessageTypeRef;
	}

	public void setInspectionMessageTypeRef(String value) {
		this.inspectionMessageTypeRef = value;
	}

	public SampleBy getSampleBy() {
		return sampleBy;
	}

	public void setSampleBy(SampleBy value) {
		this.sampleBy = value;
	}

	public BigDecimal getFixedNumber() {
		return fixedNumber;
	}

	public void setFixedNumber(BigDecimal value) {
		this.fixedNumber = value;
	}

	public BigDecimal getFixedPercentageNumber() {
		return fixedPercentageNumber;
	}

	public void setFixedPercentageNumber(BigDecimal value) {
		this.fixedPercentageNumber = value;
	}

	public BigDecimal getAcceptNumber() {
		return acceptNumber;
	}

	public void setAcceptNumber(BigDecimal value) {
		this.acceptNumber = value;
	}

	public BigDecimal getRejectNumber() {
		return rejectNumber;
	}

	public void setRejectNumber(BigDecimal value) {
		this.rejectNumber = value;
	}

	public BigDecimal getSampleSize() {
		return sampleSize;
	}

	public void setSampleSize(BigDecimal value) {
		this.sampleSize = value;
	}
	
	// These get-prefixed readers return the same fields as the is-prefixed ones above. JavaBeans
	// introspection accepts is-prefixed readers only for primitive boolean, so these are the ones
	// bean tools see for the Boolean flags.
	public Boolean getMixedMaterial() {
		return mixedMaterial;
	}

	public Boolean getRmaDistinctGroup() {
		return rmaDistinctGroup;
	}

	public Boolean getFirstTimeStep() {
		return firstTimeStep;
	}

	public Boolean getAllowSkip() {
		return allowSkip;
	}

	// Equal only when the other object is a SamplePlanDO, the superclass equality holds, and site
	// and samplePlan match, with null equal to null. The settings, the references and the
	// description are ignored.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if (!(value instanceof SamplePlanDO)) {
			return false;
		}

		if (!super.equals(value)) {
			return false;
		}

		SamplePlanDO compareValue = (SamplePlanDO) value;

		// Two checks per key cover both null orders: a non-null value must equal the other's
		// value, and a null value needs the other's to be null too. Example: a site of null
		// against "S1" passes the first check and fails the second.
		if (site != null && !site.equals(compareValue.getSite())) {
			return false;
		}

		if (site == null && compareValue.getSite() != null) {
			return false;
		}

		if (samplePlan != null && !samplePlan.equals(compareValue.getSamplePlan())) {
			return false;
		}

		if (samplePlan == null && compareValue.getSamplePlan() != null) {
			return false;
		}

		return true;
	}

	// Sums the superclass hash with the hashes of the two keys, where a null key adds 0. Objects
	// that equals accepts therefore get the same total. Example: a super hash of 10, a site hash
	// of 5 and a null samplePlan give 15. The int sum may wrap past the int range, which Java
	// allows silently.
	@Override
	public int hashCode() {
		int result = 0;

		result += super.hashCode();

		if (site != null) {
			result += site.hashCode();
		}

		if (samplePlan != null) {
			result += samplePlan.hashCode();
		}

		return result;
	}

}
