package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single test plan identifier. equals and hashCode are not overridden, so instances
 * compare by identity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPlanIdRequest", propOrder = {
    "testPlanId"
})
public class TestPlanIdRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, with the same 10-character limit as testPlan in TestPlanKeyData.
    @XmlElement(required = true)
    @MaxLength(10)
    protected String testPlanId;

    public TestPlanIdRequest() {
    }

    public TestPlanIdRequest(String testPlanId) {
        this.testPlanId = testPlanId;
    }

    /**
     * Gets the value of the testPlanId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestPlanId() {
        return testPlanId;
    }

    /**
     * Sets the value of the testPlanId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestPlanId(String value) {
        this.testPlanId = value;
    }

}
