package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.NcCodeOrGroupGbo;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
 * <p>
 * Java class for NcSecondaryCodeDO complex type.
 * 
 */
@DataObject(name = "NCCodeDefBO", allowNonUnique = false, custom = false, dateValidity = false, prefix = "NCSecondaryCodeBO", interfaceClass = "com.sap.me.nonconformance.NCCodeDefBO")
@Table(name = "NC_SECONDARY_CODE")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcSecondaryCodeDO", propOrder = {
    "ncCodeDefRef",
    "required",
    "sequence",
    "ncCodeOrGroupGbo",
})
public class NcSecondaryCodeDO extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "NC_CODE_DEF_BO", crudType = "NC_CODE_DEF_BO", globalConstraintName = "Handle", keyOrder = 1, cascade = true, parent = "NcCodeDefDO")
    protected String ncCodeDefRef;
    @Column(name = "REQUIRED", crudType = "REQUIRED", globalConstraintName = "boolean")
    protected Boolean required;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @Column(name = "NC_CODE_OR_GROUP_GBO", crudType = "NC_CODE_OR_GROUP_GBO", globalConstraintName = "NcCodeOrGroupGbo", keyOrder = 2)
    protected NcCodeOrGroupGbo ncCodeOrGroupGbo;

    /**
     * Default no-arg constructor
     * 
     */
    public NcSecondaryCodeDO() {
        super();
    }

    /**
     * Value constructor for the key properties
     * 
     */
    public NcSecondaryCodeDO(final String ncCodeDefRef, final NcCodeOrGroupGbo ncCodeOrGroupGbo) {
        this.ncCodeDefRef = ncCodeDefRef;
        this.ncCodeOrGroupGbo = ncCodeOrGroupGbo;
    }

    /**
     * Gets the value of the ncCodeDefRef property.
     * 
     */
    public String getNcCodeDefRef() {
        return ncCodeDefRef;
    }

    /**
     * Sets the value of the ncCodeDefRef property.
     * 
     */
    public void setNcCodeDefRef(String value) {
        this.ncCodeDefRef = value;
    }

    /**
     * Gets the value of the required property.
     * 
     * @return possible object is
     * {@link Boolean }
     *     
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     * @param value allowed object is
     * {@link Boolean }
     *     
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the ncCodeOrGroupGbo property.
     * 
     */
    public NcCodeOrGroupGbo getNcCodeOrGroupGbo() {
        return ncCodeOrGroupGbo;
    }

    /**
     * Sets the value of the ncCodeOrGroupGbo property.
     * 
     */
    public void setNcCodeOrGroupGbo(NcCodeOrGroupGbo value) {
        this.ncCodeOrGroupGbo = value;
    }

    public Boolean getRequired() {
        return required;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else {
            if ((value instanceof NcSecondaryCodeDO)) {
                NcSecondaryCodeDO compareValue = ((NcSecondaryCodeDO) value);
                if (this.ncCodeDefRef!= null) {
                    if (!this.ncCodeDefRef.equals(compareValue.getNcCodeDefRef())) {
                        return false;
                    }
                } else {
                    if (compareValue.getNcCodeDefRef()!= null) {
                        return false;
                    }
                }
                if (this.ncCodeOrGroupGbo!= null) {
                    if (!this.ncCodeOrGroupGbo.equals(compareValue.getNcCodeOrGroupGbo())) {
                        return false;
                    }
                } else {
                    if (compareValue.getNcCodeOrGroupGbo()!= null) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 0;
        if (this.ncCodeDefRef!= null) {
            result += this.ncCodeDefRef.hashCode();
        }
        if (this.ncCodeOrGroupGbo!= null) {
            result += this.ncCodeOrGroupGbo.hashCode();
        }
        return result;
    }

}
