package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One limit entry of a measurement. All limit values are held as strings of at most 100
 * characters. Nothing here parses or compares them, so no ordering between low and high limits is
 * checked at this level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPlanMeasurementLimitConfiguration", propOrder = {
    "ref",
    "unitOfMeasure",
    "specLowLimit",
    "highLimit",
    "sequence",
    "lowLimit",
    "testPlanMeasurementRef",
    "specHighLimit"
})
public class TestPlanMeasurementLimitConfiguration
    implements Serializable
{

    // Keep fixed. Changing it breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @MaxLength(20)
    protected String unitOfMeasure;
    @MaxLength(100)
    protected String specLowLimit;
    @MaxLength(100)
    protected String highLimit;
    // Required and bound to the common namespace. The one-argument constructor sets only this
    // field.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @MaxLength(100)
    protected String lowLimit;
    // Reference to the owning measurement. It is optional and plays no part in equals.
    @MaxLength(412)
    protected String testPlanMeasurementRef;
    @MaxLength(100)
    protected String specHighLimit;

    public TestPlanMeasurementLimitConfiguration() {
    }

    public TestPlanMeasurementLimitConfiguration(BigDecimal sequence) {
        this.sequence = sequence;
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
     * Gets the value of the unitOfMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Sets the value of the unitOfMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnitOfMeasure(String value) {
        this.unitOfMeasure = value;
    }

    /**
     * Gets the value of the specLowLimit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpecLowLimit() {
        return specLowLimit;
    }

    /**
     * Sets the value of the specLowLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpecLowLimit(String value) {
        this.specLowLimit = value;
    }

    /**
     * Gets the value of the highLimit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHighLimit() {
        return highLimit;
    }

    /**
     * Sets the value of the highLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHighLimit(String value) {
        this.highLimit = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the lowLimit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLowLimit() {
        return lowLimit;
    }

    /**
     * Sets the value of the lowLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLowLimit(String value) {
        this.lowLimit = value;
    }

    /**
     * Gets the value of the testPlanMeasurementRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestPlanMeasurementRef() {
        return testPlanMeasurementRef;
    }

    /**
     * Sets the value of the testPlanMeasurementRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestPlanMeasurementRef(String value) {
        this.testPlanMeasurementRef = value;
    }

    /**
     * Gets the value of the specHighLimit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpecHighLimit() {
        return specHighLimit;
    }

    /**
     * Sets the value of the specHighLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpecHighLimit(String value) {
        this.specHighLimit = value;
    }

    // Equal when refs are equal or both null. sequence, the limits and the owning measurement are
    // ignored. Entries without a ref all compare equal, so adding several of them to a set keeps
    // only one.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof TestPlanMeasurementLimitConfiguration)) {
            return false;
        }
        TestPlanMeasurementLimitConfiguration compareValue = ((TestPlanMeasurementLimitConfiguration) value);
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref== null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Uses ref alone, matching equals. A null ref hashes to 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
