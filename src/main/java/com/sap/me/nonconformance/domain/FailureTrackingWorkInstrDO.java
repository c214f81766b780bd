package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailureTrackingWorkInstrDO", propOrder = { "failureTrackingConfigRef", "sequence",
		"workInstructionRef" })
@DataObject(name = "FailureTrackingConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.FailureTrackingConfigBO", custom = false, dateValidity = false, prefix = "FailureTrackingWorkInstructionBO")
@Table(name = "FAILURE_TRACKING_WORK_INSTR")
public class FailureTrackingWorkInstrDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "FAILURE_TRACKING_CONFIG_BO", parent = "FailureTrackingConfigDO", cascade = true, keyOrder = 1, crudType = "FAILURE_TRACKING_CONFIG_BO", globalConstraintName = "Handle")
	protected String failureTrackingConfigRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 3, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;

	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "WORK_INSTRUCTION_BO", parent = "WorkInstructionDO", cascade = true, keyOrder = 2, crudType = "WORK_INSTRUCTION_BO", globalConstraintName = "Handle")
	protected String workInstructionRef;

	public FailureTrackingWorkInstrDO() {
	}

	public FailureTrackingWorkInstrDO(String failureTrackingConfigRef, BigDecimal sequence, String workInstructionRef) {
		this.failureTrackingConfigRef = failureTrackingConfigRef;
		this.sequence = sequence;
		this.workInstructionRef = workInstructionRef;
	}

	public String getFailureTrackingConfigRef() {
		return failureTrackingConfigRef;
	}

	public void setFailureTrackingConfigRef(String value) {
		this.failureTrackingConfigRef = value;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getWorkInstructionRef() {
		return workInstructionRef;
	}

	public void setWorkInstructionRef(String value) {
		this.workInstructionRef = value;
	}

	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		if (!(value instanceof FailureTrackingWorkInstrDO)) {
			return false;
		}

		FailureTrackingWorkInstrDO compareValue = (FailureTrackingWorkInstrDO) value;

		if (this.failureTrackingConfigRef != null
				&& !this.failureTrackingConfigRef.equals(compareValue.getFailureTrackingConfigRef())) {
			return false;
		}

		if (this.failureTrackingConfigRef == null && compareValue.getFailureTrackingConfigRef() != null) {
			return false;

		}

		if (this.sequence != null && !this.sequence.equals(compareValue.getSequence())) {
			return false;
		}

		if (this.sequence == null && compareValue.getSequence() != null) {
			return false;

		}

		if (this.workInstructionRef != null && !this.workInstructionRef.equals(compareValue.getWorkInstructionRef())) {
			return false;
		}

		if (this.workInstructionRef == null && compareValue.getWorkInstructionRef() != null) {
			return false;

		}

		return true;
	}

	public int hashCode() {
		int result = 0;

		if (this.failureTrackingConfigRef != null) {
			result += failureTrackingConfigRef.hashCode();
		}

		if (this.sequence != null) {
			result += sequence.hashCode();
		}

		if (this.workInstructionRef != null) {
			result += workInstructionRef.hashCode();
		}

		return result;
	}

}
