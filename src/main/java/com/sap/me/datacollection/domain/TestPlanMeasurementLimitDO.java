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
@XmlType(name = "TestPlanMeasurementLimitDO", propOrder = { "unitOfMeasure",
		"specLowLimit", "highLimit", "sequence", "lowLimit",
		"testPlanMeasurementRef", "specHighLimit" })
@DataObject(name = "TestPlanConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.TestPlanConfigBO", custom = false, dateValidity = false, prefix = "TestPlanMeasurementLimitBO")
@Table(name = "TEST_PLAN_MEASUREMENT_LIMIT")
public class TestPlanMeasurementLimitDO extends DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;

	@MaxLength(20)
	@Column(name = "UNIT_OF_MEASURE", crudType = "UNIT_OF_MEAS", globalConstraintName = "UnitOfMeas")
	protected String unitOfMeasure;
	@MaxLength(100)
	@Column(name = "SPEC_LOW_LIMIT", crudType = "LOW_LIMIT", globalConstraintName = "LowLimit")
	protected String specLowLimit;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(100)
	@Column(name = "HIGH_LIMIT", crudType = "HIGH_LIMIT", globalConstraintName = "HighLimit")
	protected String highLimit;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(100)
	@Column(name = "LOW_LIMIT", crudType = "LOW_LIMIT", globalConstraintName = "LowLimit")
	protected String lowLimit;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "TEST_PLAN_MEASUREMENT_BO", parent = "TestPlanMeasurementDO", cascade = true, keyOrder = 1, crudType = "TEST_PLAN_MEASUREMENT_BO", globalConstraintName = "Handle")
	protected String testPlanMeasurementRef;
	@MaxLength(100)
	@Column(name = "SPEC_HIGH_LIMIT", crudType = "HIGH_LIMIT", globalConstraintName = "HighLimit")
	protected String specHighLimit;

	public TestPlanMeasurementLimitDO() {
		super();
	}

	public TestPlanMeasurementLimitDO(BigDecimal sequence,
			String testPlanMeasurementRef) {
		this.sequence = sequence;
		this.testPlanMeasurementRef = testPlanMeasurementRef;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String value) {
		this.unitOfMeasure = value;
	}

	public String getSpecLowLimit() {
		return specLowLimit;
	}

	public void setSpecLowLimit(String value) {
		this.specLowLimit = value;
	}

	public String getHighLimit() {
		return highLimit;
	}

	public void setHighLimit(String value) {
		this.highLimit = value;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getLowLimit() {
		return lowLimit;
	}

	public void setLowLimit(String value) {
		this.lowLimit = value;
	}

	public String getTestPlanMeasurementRef() {
		return testPlanMeasurementRef;
	}

	public void setTestPlanMeasurementRef(String value) {
		this.testPlanMeasurementRef = value;
	}

	public String getSpecHighLimit() {
		return specHighLimit;
	}

	public void setSpecHighLimit(String value) {
		this.specHighLimit = value;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (value instanceof TestPlanMeasurementLimitDO == false) {
			return false;
		}
		TestPlanMeasurementLimitDO compareValue = (TestPlanMeasurementLimitDO) value;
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
