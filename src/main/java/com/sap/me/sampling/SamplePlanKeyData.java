package com.sap.me.sampling;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Key of a sample plan. Identity rests on ref alone, not on samplePlan or revision.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanKeyData", propOrder = {
    "ref",
    "samplePlan",
    "revision",
    "samplePlanType"
})
public class SamplePlanKeyData extends KeyFieldData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(value = 32)
    protected String samplePlan;
    // On unmarshal, CollapsedStringAdapter trims the ends and turns inner whitespace runs into
    // single spaces. For example, "  A   1 " becomes "A 1". The pattern allows only digits,
    // upper-case letters, space and the listed symbols, so lower-case revisions do not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    // Optional. Neither constructor sets it.
    protected SamplePlanTypeEnum samplePlanType;

    public SamplePlanKeyData() {
    }

    // ref and samplePlanType stay null.
    public SamplePlanKeyData(String samplePlan, String revision) {
        this.samplePlan = samplePlan;
        this.revision = revision;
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
     * Gets the value of the samplePlan property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamplePlan() {
        return samplePlan;
    }

    /**
     * Sets the value of the samplePlan property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamplePlan(String value) {
        this.samplePlan = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }
    
    /**
     * Gets the value of the samplePlanType property.
     * 
     * @return
     *     possible object is
     *     {@link SamplePlanTypeEnum }
     *     
     */
    public SamplePlanTypeEnum getSamplePlanType() {
        return samplePlanType;
    }

    /**
     * Sets the value of the samplePlanType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SamplePlanTypeEnum }
     *     
     */
    public void setSamplePlanType(SamplePlanTypeEnum value) {
        this.samplePlanType = value;
    }

    // Equality compares ref only. Two keys with different samplePlan or revision are equal if
    // their refs match, and all keys with a null ref are equal to each other. Any subclass
    // instance can be equal to a base instance.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof SamplePlanKeyData)) {
            return false;
        }
        SamplePlanKeyData compareValue = ((SamplePlanKeyData) value);
        if ((ref)!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        if ((ref) == null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Matches equals. A null ref gives 0, and otherwise the result is ref's hash.
    public int hashCode() {
        int result =  0;
        if ((ref)!= null) {
            result += (ref.hashCode());
        }
        return result;
    }
}
