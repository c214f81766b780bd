package com.sap.me.datatype;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                     Default data field for table name value object
 *                 
 * 
 * <p>Java class for DataFieldListVODFA complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldListVODFA", propOrder = {
    "ref",
    "sequence",
    "fieldName",
    "required"
})
public class DataFieldListVODFA
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Required; unlike DataFieldListVO.value it has no key pattern or whitespace adapter, so mixed
    // case and spacing are kept as given.
    @XmlElement(required = true)
    @MaxLength(80)
    protected String fieldName;
    // A Boolean, so it stays null when absent from XML, unlike the primitive default flag of
    // DataFieldListVO.
    protected Boolean required;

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
     * Gets the value of the fieldName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the required property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    public DataFieldListVODFA() {
    }

    // Sets both required elements; ref and required stay null.
    public DataFieldListVODFA(BigDecimal sequence, String fieldName) {
        this.sequence = sequence;
        this.fieldName = fieldName;
    }

    /**
     * Gets the value of the required property.
     * 
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getRequired() {
        // Same field as isRequired.
        return required;
    }

    // Equality and hash use ref alone, as in the other value objects of this package; null refs
    // compare equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataFieldListVODFA)) {
            return false;
        }
        DataFieldListVODFA compareValue = ((DataFieldListVODFA) value);
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }   
        return result;
    }

}
