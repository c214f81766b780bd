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
 * XML elements are written in propOrder; only sequence is marked required on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldAssignmentRecord", propOrder = {
    "ref",
    "sequence",
    "dataFieldRef",
    "dataTypeRef",
    "required"
})
public class DataFieldAssignmentRecord
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @MaxLength(412)
    protected String dataFieldRef;
    @MaxLength(412)
    protected String dataTypeRef;
    protected Boolean required;

    public DataFieldAssignmentRecord() {
    }

    // Sets only the required sequence; ref, data field and data type references stay null until
    // set.
    public DataFieldAssignmentRecord(BigDecimal sequence) {
        this.sequence = sequence;
    }

    /** reference to business class object  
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

    /** sequence of data field name in table 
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
     *  reference to data field
     */
    public String getDataFieldRef() {
        return dataFieldRef;
    }

    /**
     * Sets the value of the dataFieldRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataFieldRef(String value) {
        this.dataFieldRef = value;
    }

    /**
     *                   reference to DTDT
     *             
     */
    public String getDataTypeRef() {
        return dataTypeRef;
    }

    /**
     * Sets the value of the dataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataTypeRef(String value) {
        this.dataTypeRef = value;
    }

    /** Indicates whether or not the data field is required to be populated
     * 
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Can be of following type
     * {@link boolean}
     * {@link Boolean}
     */
    public Boolean getRequired() {
        // Reads the same field as isRequired, so either accessor may be used; null when never set.
        return required;
    }

    // Equality rests on ref alone: records with the same ref are equal whatever their sequence or
    // other fields, and two records with null ref are equal to each other.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataFieldAssignmentRecord)) {
            return false;
        }
        DataFieldAssignmentRecord compareValue = ((DataFieldAssignmentRecord) value);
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

    // Hashes only ref, matching equals; a null ref gives 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }   
        return result;
    }

}
