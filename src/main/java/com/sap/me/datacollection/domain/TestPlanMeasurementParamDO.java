package com.sap.me.datacollection.domain;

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
@XmlType(name = "TestPlanMeasurementParamDO", propOrder = { "paramValue",
		"sequence", "testPlanMeasurementRef", "paramName" })
@DataObject(name = "TestPlanConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.TestPlanConfigBO", custom = false, dateValidity = false, prefix = "TestPlanMeasurementParamBO")
@Table(name = "TEST_PLAN_MEASUREMENT_PARAM")
public class TestPlanMeasurementParamDO extends DomainObject implements
		Serializable {
    private static final long serialVersionUID = 1001L;
	@MaxLength(128)
	@Column(name = "PARAM_VALUE", crudType = "PARAM", globalConstraintName = "Param")
	protected String paramValue;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "TEST_PLAN_MEASUREMENT_BO", parent = "TestPlanMeasurementDO", cascade = true, keyOrder = 1, crudType = "TEST_PLAN_MEASUREMENT_BO", globalConstraintName = "Handle")
	protected String testPlanMeasurementRef;
	@MaxLength(128)
	@Column(name = "PARAM_NAME", crudType = "PARAM", globalConstraintName = "Param")
	protected String paramName;

	public TestPlanMeasurementParamDO() {
		super();
	}

	public TestPlanMeasurementParamDO(BigDecimal sequence,
			String testPlanMeasurementRef) {
		this.sequence = sequence;
		this.testPlanMeasurementRef = testPlanMeasurementRef;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String value) {
		this.paramValue = value;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getTestPlanMeasurementRef() {
		return testPlanMeasurementRef;
	}

	public void setTestPlanMeasurementRef(String value) {
		this.testPlanMeasurementRef = value;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String value) {
		this.paramName = value;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (value instanceof TestPlanMeasurementParamDO == false) {
			return false;
		}
		TestPlanMeasurementParamDO compareValue = (TestPlanMeasurementParamDO) value;
		if (this.sequence != null) {
			if (!this.sequence.equals(compareValue.getSequence())) {
				return false;
			}
		} else if (this.sequence == null
				&& compareValue.getSequence() != null) {
			return false;
		}

		if (this.testPlanMeasurementRef != null) {
			if (!this.testPlanMeasurementRef.equals(compareValue
					.getTestPlanMeasurementRef())) {
				return false;
			}
		} else if (this.testPlanMeasurementRef == null
				&& compareValue.getTestPlanMeasurementRef() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;

		if (this.sequence != null) {
			result = result + this.sequence.hashCode();
		}

		if (this.testPlanMeasurementRef != null) {
			result = result + this.testPlanMeasurementRef.hashCode();
		}
		return result;
	}

}
