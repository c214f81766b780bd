package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One measurement in a test plan, with its limit and parameter lists. equals and hashCode use ref
 * only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPlanMeasurementConfiguration", propOrder = {
    "ref",
    "parentMeasurementId",
    "type",
    "measurementId",
    "measurementDescription",
    "testPlanRef",
    "parent",
    "enabled",
    "toleranceLimit",
    "testPlanMeasurementLimitList",
    "testPlanMeasurementParamList"
})
public class TestPlanMeasurementConfiguration
    implements Serializable
{

    // Keep fixed. Changing it breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Required string of at most 10 characters, set by the three-argument constructor.
    @XmlElement(required = true)
    @MaxLength(10)
    protected String parentMeasurementId;
    @MaxLength(20)
    protected String type;
    // Required, and set by the constructor together with parentMeasurementId and parent.
    @XmlElement(required = true)
    @MaxLength(1410065407)
    @MinLength(-1)
    protected BigDecimal measurementId;
    @MaxLength(128)
    protected String measurementDescription;
    @MaxLength(412)
    protected String testPlanRef;
    // Primitive, so it defaults to false and can never be null, unlike enabled and toleranceLimit.
    protected boolean parent;
    // Boxed, so null means unset. isEnabled and getEnabled return the same field, as do
    // isToleranceLimit and getToleranceLimit.
    protected Boolean enabled;
    protected Boolean toleranceLimit;
    // Required in XML, yet null until the getter or setter is first called.
    @XmlElement(required = true)
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanMeasurementLimitConfiguration.class)
    protected List<TestPlanMeasurementLimitConfiguration> testPlanMeasurementLimitList;
    @XmlElement(required = true)
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanMeasurementParamConfiguration.class)
    protected List<TestPlanMeasurementParamConfiguration> testPlanMeasurementParamList;

    public TestPlanMeasurementConfiguration() {
    }

    // Sets only the fields needed at construction. The other object fields, the lists included,
    // stay null.
    public TestPlanMeasurementConfiguration(String parentMeasurementId, BigDecimal measurementId, boolean parent) {
        this.parentMeasurementId = parentMeasurementId;
        this.measurementId = measurementId;
        this.parent = parent;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the parentMeasurementId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentMeasurementId() {
        return parentMeasurementId;
    }

    /**
     * Sets the value of the parentMeasurementId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentMeasurementId(String value) {
        this.parentMeasurementId = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the measurementId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMeasurementId() {
        return measurementId;
    }

    /**
     * Sets the value of the measurementId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMeasurementId(BigDecimal value) {
        this.measurementId = value;
    }

    /**
     * Gets the value of the measurementDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasurementDescription() {
        return measurementDescription;
    }

    /**
     * Sets the value of the measurementDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasurementDescription(String value) {
        this.measurementDescription = value;
    }

    /**
     * Gets the value of the testPlanRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestPlanRef() {
        return testPlanRef;
    }

    /**
     * Sets the value of the testPlanRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestPlanRef(String value) {
        this.testPlanRef = value;
    }

    /**
     * Gets the value of the parent property.
     * 
     */
    public boolean isParent() {
        return parent;
    }

    /**
     * Sets the value of the parent property.
     * 
     */
    public void setParent(boolean value) {
        this.parent = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the toleranceLimit property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isToleranceLimit() {
        return toleranceLimit;
    }

    /**
     * Sets the value of the toleranceLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setToleranceLimit(Boolean value) {
        this.toleranceLimit = value;
    }

    /**
     * Gets the value of the testPlanMeasurementLimitList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestPlanMeasurementLimitList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestPlanMeasurementLimitConfiguration }
     * 
     * 
     */
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanMeasurementLimitConfiguration.class)
    public List<TestPlanMeasurementLimitConfiguration> getTestPlanMeasurementLimitList() {
        // Replaces null with a new empty list, so a caller can add to the result directly. Changes
        // made through the returned list stay in this object.
        if (testPlanMeasurementLimitList == null) {
            testPlanMeasurementLimitList = new ArrayList<TestPlanMeasurementLimitConfiguration>();
        }
        return this.testPlanMeasurementLimitList;
    }

    /**
     * Gets the value of the testPlanMeasurementParamList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestPlanMeasurementParamList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestPlanMeasurementParamConfiguration }
     * 
     * 
     */
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanMeasurementParamConfiguration.class)
    public List<TestPlanMeasurementParamConfiguration> getTestPlanMeasurementParamList() {
        if (testPlanMeasurementParamList == null) {
            testPlanMeasurementParamList = new ArrayList<TestPlanMeasurementParamConfiguration>();
        }
        return this.testPlanMeasurementParamList;
    }

    // Same field as isEnabled, so the two getters never disagree.
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getToleranceLimit() {
        return toleranceLimit;
    }

    // Equal when refs are equal or both null. measurementId, the flags, the limits and the
    // parameters are ignored. Measurements without a ref therefore all compare equal, which
    // matters once they are put in a set or used as map keys.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TestPlanMeasurementConfiguration)) {
            return false;
        }
        TestPlanMeasurementConfiguration compareValue = ((TestPlanMeasurementConfiguration) value);
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref== null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Depends only on ref to stay consistent with equals. A null ref gives 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

    // Stores the given list itself, not a copy. Null is accepted and becomes a new empty list on
    // the next getter call.
    public void setTestPlanMeasurementLimitList(List<TestPlanMeasurementLimitConfiguration> testPlanMeasurementLimitList) {
        this.testPlanMeasurementLimitList = testPlanMeasurementLimitList;
    }

    public void setTestPlanMeasurementParamList(List<TestPlanMeasurementParamConfiguration> testPlanMeasurementParamList) {
        this.testPlanMeasurementParamList = testPlanMeasurementParamList;
    }

}
