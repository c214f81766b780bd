package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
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
 * Contains the configuration and other data elements that describe the test measurement
 * definition element.
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@DataObject( name = "TestPlanConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.TestPlanConfigBO", custom = false, dateValidity = false, prefix = "TestPlanMeasurementBO" )
@XmlType( name = "TestPlanMeasurementDO", propOrder = {"parentMeasurementId", "type", "measurementId", "measurementDescription", "testPlanRef", "parent", "enabled", "toleranceLimit", "testPlanMeasurementLimitList", "testPlanMeasurementParamList"} )
@Table( name = "TEST_PLAN_MEASUREMENT" )
public class TestPlanMeasurementDO extends DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;
    @Column( name = "PARENT_MEASUREMENT_ID", crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId" )
    @XmlElement( required = true )
    @MaxLength( 1410065407 )
    @MinLength( -1 )
    protected BigDecimal parentMeasurementId;
    @Column( name = "TYPE", crudType = "MEASURE_TYPE", globalConstraintName = "MeasureType" )
    @MaxLength( 20 )
    protected String type;
    @Column( name = "MEASUREMENT_ID", keyOrder = 2, crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId" )
    @XmlElement( namespace = "http://www.sap.com/me/common/domain", required = true )
    @MaxLength( 1410065407 )
    @MinLength( -1 )
    protected BigDecimal measurementId;
    @Column( name = "MEASUREMENT_DESCRIPTION", crudType = "MEASUREMENT_DESCRIPTION", globalConstraintName = "MeasurementDescription" )
    @XmlElement( namespace = "http://www.sap.com/me/common/domain" )
    @MaxLength( 128 )
    protected String measurementDescription;
    @Column( name = "TEST_PLAN_BO", parent = "TestPlanDO", cascade = true, keyOrder = 1, crudType = "TEST_PLAN_BO", globalConstraintName = "Handle" )
    @XmlElement( required = true )
    @MaxLength( 412 )
    @Generated
    protected String testPlanRef;
    @Column( name = "IS_PARENT", crudType = "BOOLEAN", globalConstraintName = "Boolean" )
    protected boolean parent;

    @Column( name = "ENABLED", crudType = "BOOLEAN", globalConstraintName = "Boolean" )
    protected Boolean enabled;

    @Column( name = "TOLERANCE_LIMIT", crudType = "BOOLEAN", globalConstraintName = "Boolean" )
    protected Boolean toleranceLimit;

    @XmlElement( required = true )
    @CollectionElementType( TestPlanMeasurementLimitDO.class )
    protected List<TestPlanMeasurementLimitDO> testPlanMeasurementLimitList;
    @XmlElement( required = true )
    @CollectionElementType( TestPlanMeasurementParamDO.class )
    protected List<TestPlanMeasurementParamDO> testPlanMeasurementParamList;

    public TestPlanMeasurementDO() {
        super();
    }

    public TestPlanMeasurementDO(BigDecimal parentMeasurementId, BigDecimal measurementId,
            String testPlanRef, boolean parent) {
        super();
        this.parentMeasurementId = parentMeasurementId;
        this.measurementId = measurementId;
        this.testPlanRef = testPlanRef;
        this.parent = parent;
    }

    public BigDecimal getParentMeasurementId() {
        return parentMeasurementId;
    }

    public void setParentMeasurementId(BigDecimal value) {
        this.parentMeasurementId = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public BigDecimal getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(BigDecimal value) {
        this.measurementId = value;
    }

    public String getMeasurementDescription() {
        return measurementDescription;
    }

    public void setMeasurementDescription(String value) {
        this.measurementDescription = value;
    }

    public String getTestPlanRef() {
        return testPlanRef;
    }

    public void setTestPlanRef(String value) {
        this.testPlanRef = value;
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean value) {
        this.parent = value;
    }

    public Boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Boolean isToleranceLimit() {
        return this.toleranceLimit;
    }

    public void setToleranceLimit(Boolean value) {
        this.toleranceLimit = value;
    }

    @CollectionElementType( TestPlanMeasurementLimitDO.class )
    public List<TestPlanMeasurementLimitDO> getTestPlanMeasurementLimitList() {
        if (this.testPlanMeasurementLimitList == null) {
            this.testPlanMeasurementLimitList = new ArrayList<TestPlanMeasurementLimitDO>();
        }
        return this.testPlanMeasurementLimitList;
    }

    @CollectionElementType( TestPlanMeasurementParamDO.class )
    public List<TestPlanMeasurementParamDO> getTestPlanMeasurementParamList() {
        if (this.testPlanMeasurementParamList == null) {
            this.testPlanMeasurementParamList = new ArrayList<TestPlanMeasurementParamDO>();
        }
        return this.testPlanMeasurementParamList;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getToleranceLimit() {
        return toleranceLimit;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TestPlanMeasurementDO)) {
            return false;
        }
        TestPlanMeasurementDO compareValue = (TestPlanMeasurementDO) value;
        if (this.measurementId != null && !this.measurementId.equals(compareValue.getMeasurementId())) {
            return false;
        }
        if (this.measurementId == null && compareValue.getMeasurementId() != null) {
            return false;
        }
        if (this.testPlanRef != null && !this.testPlanRef.equals(compareValue.getTestPlanRef())) {
            return false;
        }
        if (this.testPlanRef == null && compareValue.getTestPlanRef() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.measurementId != null) {
            result += this.measurementId.hashCode();
        }
        if (this.testPlanRef != null) {
            result += this.testPlanRef.hashCode();
        }
        return result;
    }

    public void setTestPlanMeasurementLimitList(
            List<TestPlanMeasurementLimitDO> testPlanMeasurementLimitList) {
        this.testPlanMeasurementLimitList = testPlanMeasurementLimitList;
    }

    public void setTestPlanMeasurementParamList(
            List<TestPlanMeasurementParamDO> testPlanMeasurementParamList) {
        this.testPlanMeasurementParamList = testPlanMeasurementParamList;
    }
}
