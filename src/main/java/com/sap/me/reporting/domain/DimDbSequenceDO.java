package com.sap.me.reporting.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps a java.math.BigDecimal next sequence values.
 * <p>
 * Java class for the DimDbSequenceDO complex type, keyed by the sequence name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DimDbSequenceDO", propOrder = {
    "value",
    "sequenceName"
})
@DataObject(name = "DimDBSequenceBO",allowNonUnique = false, interfaceClass = "com.sap.me.report.DimDBSequenceBO", custom = false, dateValidity = false, prefix = "DimDBSequenceBO")
@Table(name = "DIM_DB_SEQUENCE")
public class DimDbSequenceDO extends LockableObject  implements Serializable {

    // The fixed serialVersionUID is what lets instances serialized earlier deserialize again;
    // changing it makes old streams fail with InvalidClassException.
    private final static long serialVersionUID = 1001L;
    // The value is not part of equals or hashCode, so two objects with the same sequence name but
    // different values compare equal.
    @XmlElement(required = true)
    @Column(name="VALUE",crudType = "VALUE", globalConstraintName ="decimal")
    protected BigDecimal value;
    // The sequence name is the only key column, at most 32 characters long. Changing it while the
    // object sits in a hash-based collection leaves the object under its old hash and stops
    // lookups from finding it.
    @XmlElement(required = true)
    @MaxLength(32)
    @Column(name="SEQUENCE_NAME",keyOrder=1, crudType = "SEQUENCE_NAME", globalConstraintName ="string")
    protected String sequenceName;

    /**
     * Default no-arg constructor
     */
    public DimDbSequenceDO() {
        super();
    }

    /**
     * Fully populating constructor     
     */
    public DimDbSequenceDO(BigDecimal value, String sequenceName) {
        this.value = value;
        this.sequenceName = sequenceName;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * Gets the value of the sequenceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    /**
     * Gets the value of the sequenceName property.
     * 
     */
    public String getSequenceName() {
        return sequenceName;
    }

    /**
     * Sets the value of the sequenceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSequenceName(String value) {
        this.sequenceName = value;
    }

    /**
        * Object equality comparison is delegated to this method. By default checks the primary key column values for equality
        * @param value
        * @return
        */
    public boolean equals(Object value) {
        // Equality rests on the sequence name alone. A null name equals only another null name.
        if (value == null) {
            return false;
        }
        if (!(value instanceof DimDbSequenceDO)) {
            return false;
        }
        DimDbSequenceDO compareValue = (DimDbSequenceDO)value;
        if(sequenceName != null){
            if(!sequenceName.equals(compareValue.getSequenceName())){
                return false;
            }
        }
        if(sequenceName == null){
            if(compareValue.getSequenceName() != null){
                return false;
            }
        }
        return true;
    }
    
    /**
     * Integer hash code used for collection operations. By default builds hash based on primary key column values
     * @return
     */
    public int hashCode() {
        // A null name adds nothing, so every object with a null name hashes to 0. This stays
        // consistent with equals, which treats two null names as equal.
        int result = 0;
        if(sequenceName != null){
            result += sequenceName.hashCode();
        }
        return result;
    }

}
