package com.sap.me.datacollection;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds the measurement, parameter and attachment lists plus custom data. Equality is still
 * inherited and compares ref alone, so list contents never affect equals or hashCode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPlanConfiguration", propOrder = {
    "testPlanMeasurementList",
    "testPlanParamList",
    "testPlanAttachmentList",
    "customData"
})
public class TestPlanConfiguration
    extends TestPlanBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML, yet the field stays null until its getter or setter is called.
    @XmlElement(required = true)
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanMeasurementConfiguration.class)
    protected List<TestPlanMeasurementConfiguration> testPlanMeasurementList;
    @XmlElement(required = true)
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanParamConfiguration.class)
    protected List<TestPlanParamConfiguration> testPlanParamList;
    @XmlElement(required = true)
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanAttachmentConfiguration.class)
    protected List<TestPlanAttachmentConfiguration> testPlanAttachmentList;
    // The only list in this class not marked required.
    @CollectionElementType(value = com.sap.me.common.CustomValue.class)
    protected List<CustomValue> customData;

    public TestPlanConfiguration() {
    }

    public TestPlanConfiguration(String testPlan) {
        super(testPlan);
    }

    /**
     * Gets the value of the testPlanMeasurementList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestPlanMeasurementList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestPlanMeasurementConfiguration }
     * 
     * 
     */
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanMeasurementConfiguration.class)
    public List<TestPlanMeasurementConfiguration> getTestPlanMeasurementList() {
        // Replaces null with a new empty list so callers can add to the result without a null
        // check. The other list getters follow the same rule, and changes made through the
        // returned list stay in this object.
        if (testPlanMeasurementList == null) {
            testPlanMeasurementList = new ArrayList<TestPlanMeasurementConfiguration>();
        }
        return this.testPlanMeasurementList;
    }

    /**
     * Gets the value of the testPlanParamList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestPlanParamList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestPlanParamConfiguration }
     * 
     * 
     */
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanParamConfiguration.class)
    public List<TestPlanParamConfiguration> getTestPlanParamList() {
        if (testPlanParamList == null) {
            testPlanParamList = new ArrayList<TestPlanParamConfiguration>();
        }
        return this.testPlanParamList;
    }

    /**
     * Gets the value of the testPlanAttachmentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestPlanAttachmentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestPlanAttachmentConfiguration }
     * 
     * 
     */
    @CollectionElementType(value = com.sap.me.datacollection.TestPlanAttachmentConfiguration.class)
    public List<TestPlanAttachmentConfiguration> getTestPlanAttachmentList() {
        if (testPlanAttachmentList == null) {
            testPlanAttachmentList = new ArrayList<TestPlanAttachmentConfiguration>();
        }
        return this.testPlanAttachmentList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(value = com.sap.me.common.CustomValue.class)
    public List<CustomValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list show up here.
    // Null is accepted, and the next getter call replaces it with a new empty list. The other list
    // setters behave the same way.
    public void setTestPlanMeasurementList(List<TestPlanMeasurementConfiguration> testPlanMeasurementList) {
        this.testPlanMeasurementList = testPlanMeasurementList;
    }

    public void setTestPlanParamList(List<TestPlanParamConfiguration> testPlanParamList) {
        this.testPlanParamList = testPlanParamList;
    }

    public void setTestPlanAttachmentList(List<TestPlanAttachmentConfiguration> testPlanAttachmentList) {
        this.testPlanAttachmentList = testPlanAttachmentList;
    }

    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

}
