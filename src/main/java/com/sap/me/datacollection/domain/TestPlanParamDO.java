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
@XmlType(name = "TestPlanParamDO", propOrder = { "paramValue", "testPlanRef",
		"sequence", "paramName" })
@DataObject(name = "TestPlanConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.TestPlanConfigBO", custom = false, dateValidity = false, prefix = "TestPlanParamBO")
@Table(name = "TEST_PLAN_PARAM")
public class TestPlanParamDO extends DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;
    @MaxLength(128)
	@Column(name = "PARAM_VALUE", crudType = "PARAM", globalConstraintName = "Param")
	protected String paramValue;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "TEST_PLAN_BO", parent = "TestPlanDO", cascade = true, keyOrder = 1, crudType = "TEST_PLAN_BO", globalConstraintName = "Handle")
	protected String testPlanRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@MaxLength(128)
	@Column(name = "PARAM_NAME", crudType = "PARAM", globalConstraintName = "Param")
	protected String paramName;

	public TestPlanParamDO() {
		super();
	}

	public TestPlanParamDO(String testPlanRef, BigDecimal sequence) {
		this.testPlanRef = testPlanRef;
		this.sequence = sequence;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String value) {
		this.paramValue = value;
	}

	public String getTestPlanRef() {
		return testPlanRef;
	}

	public void setTestPlanRef(String value) {
		this.testPlanRef = value;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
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
		if (value instanceof TestPlanParamDO == false) {
			return false;
		}
		TestPlanParamDO compareValue = (TestPlanParamDO) value;
		if (this.testPlanRef != null) {
			if (!this.testPlanRef.equals(compareValue.getTestPlanRef())) {
				return false;
			}
		} else if (this.testPlanRef == null
				&& compareValue.getTestPlanRef() != null) {
			return false;
		}

		if (this.sequence != null) {
			if (!this.sequence.equals(compareValue.getSequence())) {
				return false;
			}
		} else if (this.sequence == null
				&& compareValue.getSequence() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;

		if (this.testPlanRef != null) {
			result = result + this.testPlanRef.hashCode();
		}

		if (this.sequence != null) {
			result = result + this.sequence.hashCode();
		}
		return result;
	}

}
