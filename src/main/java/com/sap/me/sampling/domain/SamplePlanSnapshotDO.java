/*
 * Maps one row of the SAMPLE_PLAN_SNAPSHOT table to a JAXB-bound bean. It holds a plan's name and
 * revision together with sampling settings that use the same column names as SamplePlanDO. Its
 * identity is the single key column sequence: equals and hashCode look at nothing else and, unlike
 * SamplePlanDO, do not consult the superclass. Values are stored as given; the annotations state
 * limits, but nothing in this class checks them.
 */
package com.sap.me.sampling.domain;

import com.sap.me.common.domain.DomainObject;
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
 * FIELD access binds the fields rather than the accessors. propOrder lists sequence as well, even
 * though sequence carries no XmlElement annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanSnapshotDO", propOrder = { "sequence", "samplePlanName", "samplePlanRevision", "routerRef",
		"rejectMessageTypeRef", "ncSeverityThreshold", "mixedMaterial", "rmaDistinctGroup", "firstTimeStep",
		"allowSkip", "skipMessageTypeRef", "sfcGroupSize", "sampleSize", "acceptNumber", "rejectNumber" })
@DataObject(name = "SamplePlanSnapshotDO", allowNonUnique = false, interfaceClass = "com.sap.me.sampling.SamplePlanSnapshotBO", custom = false, dateValidity = false, prefix = "SamplePlanSnapshotBO")
@Table(name = "SAMPLE_PLAN_SNAPSHOT")
public class SamplePlanSnapshotDO extends DomainObject implements Serializable {
	// Fixed serial version; changing it makes previously serialized snapshots unreadable.
	private static final long serialVersionUID = 1001L;

	// Sole key column (keyOrder 1) and the only field that equals and hashCode use. No constructor
	// sets it, so it stays null until setSequence is called.
	@Column(name = "SEQUENCE", keyOrder = 1, crudType = "SFC_SAMPLE_GROUP_ID", globalConstraintName = "SfcSampleGroupId")
	protected BigDecimal sequence;

	// The plan is recorded here as a name string plus a revision string, not as the
	// site/samplePlan pair that SamplePlanDO keys on.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "SAMPLE_PLAN_NAME", crudType = "SAMPLE_PLAN_NAME", globalConstraintName = "Handle")
	protected String samplePlanName;

	@XmlElement(required = true)
	@MaxLength(20)
	@Column(name = "SAMPLE_PLAN_REVISION", crudType = "SAMPLE_PLAN_REVISION", globalConstraintName = "Revision")
	protected String samplePlanRevision;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
	protected String routerRef;

	@MaxLength(412)
	@Column(name = "REJECT_MESSAGE_TYPE_BO", crudType = "REJECT_MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String rejectMessageTypeRef;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "NC_SEVERITY_THRESHOLD", crudType = "NC_SEVERITY_THRESHOLD", globalConstraintName = "Integer0Plus")
	protected BigDecimal ncSeverityThreshold;

	@Column(name = "MIXED_MATERIAL", crudType = "MIXED_MATERIAL", globalConstraintName = "Boolean")
	protected Boolean mixedMaterial;

	@Column(name = "RMA_DISTINCT_GROUP", crudType = "RMA_DISTINCT_GROUP", globalConstraintName = "Boolean")
	protected Boolean rmaDistinctGroup;

	// Same column as in SamplePlanDO, but declared here with crudType BOOLEAN. Like the other
	// flags it is a Boolean wrapper, so handle null before unboxing.
	@Column(name = "FIRST_TIME_STEP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean firstTimeStep;

	@Column(name = "ALLOW_SKIP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean allowSkip;

	@MaxLength(412)
	@Column(name = "SKIP_MESSAGE_TYPE_BO", crudType = "SKIP_MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String skipMessageTypeRef;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "SFC_GROUP_SIZE", crudType = "SFC_GROUP_SIZE", globalConstraintName = "Integer0Plus")
	protected BigDecimal sfcGroupSize;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "SAMPLE_SIZE", crudType = "SAMPLE_SIZE", globalConstraintName = "Integer0Plus")
	protected BigDecimal sampleSize;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "ACCEPT_NUMBER", crudType = "ACCEPT_NUMBER", globalConstraintName = "Integer0Plus")
	protected BigDecimal acceptNumber;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "REJECT_NUMBER", crudType = "REJECT_NUMBER", globalConstraintName = "Integer0Plus")
	protected BigDecimal rejectNumber;

	// JAXB needs a no-arg constructor; all fields, including sequence, start null.
	public SamplePlanSnapshotDO() {
	}

	// Sets the eight fields marked required in the XML binding. sequence and the optional fields
	// stay null, and the arguments are stored without checks.
	public SamplePlanSnapshotDO(String samplePlanName, String samplePlanRevision, String routerRef,
			BigDecimal ncSeverityThreshold, BigDecimal sfcGroupSize, BigDecimal sampleSize, BigDecimal acceptNumber,
			BigDecimal rejectNumber) {
		this.samplePlanName = samplePlanName;
		this.samplePlanRevision = samplePlanRevision;
		this.routerRef = routerRef;
		this.ncSeverityThreshold = ncSeverityThreshold;
		this.sfcGroupSize = sfcGroupSize;
		this.sampleSize = sampleSize;
		this.acceptNumber = acceptNumber;
		this.rejectNumber = rejectNumber;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getSamplePlanName() {
		return samplePlanName;
	}

	public void setSamplePlanName(String value) {
		this.samplePlanName = value;
	}

	public String getSamplePlanRevision() {
		return samplePlanRevision;
	}

	public void setSamplePlanRevision(String value) {
		this.samplePlanRevision = value;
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

	public BigDecimal getSampleSize() {
		return sampleSize;
	}

	public void setSampleSize(BigDecimal value) {
		this.sampleSize = value;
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

	// These get-prefixed twins of the is-readers return the same fields. JavaBeans introspection
	// treats is-prefixed readers as properties only for primitive boolean, so these are the
	// readers that expose the Boolean flags to bean tools.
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

	// Compares only sequence, with null equal to null, and never calls super.equals. Example: two
	// snapshots built with the eight-argument constructor but different plan names both have a
	// null sequence, so they compare equal.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if (!(value instanceof SamplePlanSnapshotDO)) {
			return false;
		}

		SamplePlanSnapshotDO compareValue = (SamplePlanSnapshotDO) value;

		// This pair of checks covers both null orders, so the outcome is the same whichever side
		// holds the null.
		if (sequence != null && !sequence.equals(compareValue.getSequence())) {
			return false;
		}

		if (sequence == null && compareValue.getSequence() != null) {
			return false;
		}

		return true;
	}

	// Returns the hash of sequence alone, or 0 when it is null, matching what equals compares. If
	// sequence changes while the object sits in a hash set or map, the object stays stored under
	// its old hash and lookups no longer find it.
	@Override
	public int hashCode() {
		int result = 0;

		if (sequence != null) {
			result += sequence.hashCode();
		}

		return result;
	}

}
