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
@XmlType(name = "TestPlanAttachmentDO", propOrder = { "userRef", "operationRef", "itemRef", "resourceRef",
        "testPlanRef", "attribute", "routerRef", "sequence", "currentRev" })
@DataObject(name = "TestPlanConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.TestPlanConfigBO", custom = false, dateValidity = false, prefix = "TestPlanAttachmentBO")
@Table(name = "TEST_PLAN_ATTACHMENT")
public class TestPlanAttachmentDO extends DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    @Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @MaxLength(412)
    @Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;
    @MaxLength(412)
    @Column(name = "ITEM_BO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;
    @MaxLength(412)
    @Column(name = "RESOURCE_BO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "TEST_PLAN_BO", parent = "TestPlanDO", cascade = true, keyOrder = 1, crudType = "TEST_PLAN_BO", globalConstraintName = "Handle")
    protected String testPlanRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)
    @Column(name = "ATTRIBUTE", crudType = "ATTRIBUTE", globalConstraintName = "Attribute")
    protected String attribute;
    @MaxLength(412)
    @Column(name = "ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @Column(name = "CURRENT_REV", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean currentRev;

    public TestPlanAttachmentDO() {
        super();
    }

    public TestPlanAttachmentDO(String testPlanRef, BigDecimal sequence) {
        this.testPlanRef = testPlanRef;
        this.sequence = sequence;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getTestPlanRef() {
        return testPlanRef;
    }

    public void setTestPlanRef(String value) {
        this.testPlanRef = value;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String value) {
        this.attribute = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public Boolean isCurrentRev() {
        return currentRev;
    }

    /**
     * Sets the value of property currentRev
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setCurrentRev(Boolean value) {
        this.currentRev = value;
    }

    /**
     * Gets the value of property currentRev
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean getCurrentRev() {
        return currentRev;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof TestPlanAttachmentDO == false) {
            return false;
        }
        TestPlanAttachmentDO compareValue = (TestPlanAttachmentDO) value;
        if (this.testPlanRef != null) {
            if (!this.testPlanRef.equals(compareValue.getTestPlanRef())) {
                return false;
            }
        } else if (this.testPlanRef == null && compareValue.getTestPlanRef() != null) {
            return false;
        }

        if (this.sequence != null) {
            if (!this.sequence.equals(compareValue.getSequence())) {
                return false;
            }
        } else if (this.sequence == null && compareValue.getSequence() != null) {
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
