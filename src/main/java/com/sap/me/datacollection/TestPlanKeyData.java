package com.sap.me.datacollection;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Key of a test plan, made of an optional ref and a required testPlan of at most 10 characters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPlanKeyData", propOrder = {
    "ref",
    "testPlan"
})
public class TestPlanKeyData
    extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(10)
    protected String testPlan;

    public TestPlanKeyData() {
    }

    public TestPlanKeyData(String testPlan) {
        this.testPlan = testPlan;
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
     * Gets the value of the testPlan property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestPlan() {
        return testPlan;
    }

    /**
     * Sets the value of the testPlan property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestPlan(String value) {
        this.testPlan = value;
    }

    // Equality rests on ref alone. Equal refs, or two null refs, make instances equal whatever
    // testPlan holds. Subclasses inherit this, and instanceof lets a subclass instance equal a
    // base instance.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TestPlanKeyData)) {
            return false;
        }
        TestPlanKeyData compareValue = ((TestPlanKeyData) value);
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref== null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Uses only ref, consistent with equals, and returns 0 when ref is null.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
