/*
 * Maps one TEST_PLAN row, identified by site and test plan name, along with its measurement,
 * parameter and attachment children. Each child list is created lazily by its getter, and its
 * setter replaces it outright. Attachment and parameter rows point back to their plan through a
 * testPlanRef column declared with parent TestPlanDO and cascade. Equality and hashing look only
 * at the two key fields, so plans with different descriptions or children still compare equal.
 */
package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read the fields directly, bypassing the lazy getters, so a child list
 * that was never touched is still null when it is marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPlanDO", propOrder = { "userRef", "site", "description", "testPlan", "testPlanMeasurementList",
        "testPlanParamList", "testPlanAttachmentList" })
@DataObject(name = "TestPlanConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.TestPlanConfigBO", custom = false, dateValidity = false, prefix = "TestPlanConfigBO")
@Table(name = "TEST_PLAN")
public class TestPlanDO extends LockableObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    @Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    // First key column, at most 6 characters. Together with testPlan it forms the identity that
    // equals and hashCode use.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Second key column, at most 10 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(10)
    @Column(name = "TEST_PLAN", keyOrder = 2, crudType = "TEST_PLAN", globalConstraintName = "TestPlan")
    protected String testPlan;
    // The element type annotation names the list's element class, which generic erasure hides at
    // runtime.
    @XmlElement(required = true)
    @CollectionElementType(value = TestPlanMeasurementDO.class)
    protected List<TestPlanMeasurementDO> testPlanMeasurementList;
    @XmlElement(required = true)
    @CollectionElementType(value = TestPlanParamDO.class)
    protected List<TestPlanParamDO> testPlanParamList;
    @XmlElement(required = true)
    @CollectionElementType(value = TestPlanAttachmentDO.class)
    protected List<TestPlanAttachmentDO> testPlanAttachmentList;

    public TestPlanDO() {
        super();
    }

    // Sets only the two key fields. The child lists stay null until a getter or setter touches
    // them.
    public TestPlanDO(String site, String testPlan) {
        this.site = site;
        this.testPlan = testPlan;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getTestPlan() {
        return testPlan;
    }

    public void setTestPlan(String value) {
        this.testPlan = value;
    }

    @CollectionElementType(value = TestPlanMeasurementDO.class)
    public List<TestPlanMeasurementDO> getTestPlanMeasurementList() {
        // A new list is stored in the field and returned live, so adding to the returned list
        // changes this plan's children.
        if (testPlanMeasurementList == null) {
            testPlanMeasurementList = new ArrayList<TestPlanMeasurementDO>();
        }
        return this.testPlanMeasurementList;
    }

    @CollectionElementType(value = TestPlanParamDO.class)
    public List<TestPlanParamDO> getTestPlanParamList() {
        if (testPlanParamList == null) {
            testPlanParamList = new ArrayList<TestPlanParamDO>();
        }
        return this.testPlanParamList;
    }

    @CollectionElementType(value = TestPlanAttachmentDO.class)
    public List<TestPlanAttachmentDO> getTestPlanAttachmentList() {
        if (testPlanAttachmentList == null) {
            testPlanAttachmentList = new ArrayList<TestPlanAttachmentDO>();
        }
        return this.testPlanAttachmentList;
    }

    // Compares only site and testPlan, and two null values count as a match. For example, two
    // plans with site "A" and a null testPlan are equal whatever their other fields hold.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof TestPlanDO == false) {
            return false;
        }
        TestPlanDO compareValue = (TestPlanDO) value;
        // A non-null site is compared with String.equals. A null site matches only another null
        // site.
        if (this.site != null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        } else if (this.site == null && compareValue.getSite() != null) {
            return false;
        }

        if (this.testPlan != null) {
            if (!this.testPlan.equals(compareValue.getTestPlan())) {
                return false;
            }
        } else if (this.testPlan == null && compareValue.getTestPlan() != null) {
            return false;
        }

        return true;
        
    }

    @Override
    public int hashCode() {
        // Adds the String hash codes of the same two fields equals checks, so equal plans always
        // produce equal hashes. A null field adds 0, and any int overflow just wraps around.
        int result = 0;

        if (this.site != null) {
            result = result + this.site.hashCode();
        }

        if (this.testPlan != null) {
            result = result + this.testPlan.hashCode();
        }

        return result;
    }

    // Stores the given reference as it is. Passing null makes the next getter call create a fresh
    // empty list.
    public void setTestPlanMeasurementList(List<TestPlanMeasurementDO> testPlanMeasurementList) {
        this.testPlanMeasurementList = testPlanMeasurementList;
    }

    public void setTestPlanParamList(List<TestPlanParamDO> testPlanParamList) {
        this.testPlanParamList = testPlanParamList;
    }

    public void setTestPlanAttachmentList(List<TestPlanAttachmentDO> testPlanAttachmentList) {
        this.testPlanAttachmentList = testPlanAttachmentList;
    }

}
