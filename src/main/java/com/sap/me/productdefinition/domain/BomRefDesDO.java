package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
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
 * reference designations of Bill of Material (BOM) Component used for associated Operation.
 * Every component can have one or more reference designations.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomRefDesDO", propOrder = { "bomRefDesParentGbo", "qty", "sequence", "refDes", "erpRefDesSequence" })
@DataObject(name = "BOMComponentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.BOMComponentBO", custom = false, dateValidity = false, prefix = "BOMRefDesBO")
@Table(name = "BOM_REF_DES")
public class BomRefDesDO extends DomainObject implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @Generated
    @Column(name = "BOM_REF_DES_PARENT_GBO", cascade = true, keyOrder = 1, crudType = "BOM_REF_DES_PARENT_GBO", globalConstraintName = "BomRefDesParentGbo")
    protected BomRefDesParentGbo bomRefDesParentGbo;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    @MinLength(0)
    protected BigDecimal qty;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "SEQUENCE", keyOrder = 3, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    @MaxLength(1215752191)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "REF_DES", keyOrder = 2, crudType = "REF_DES", globalConstraintName = "RefDes")
    @MaxLength(36)
    protected java.lang.String refDes;
    @Column(name = "ERP_REF_DES_SEQUENCE", crudType = "ERP_REF_DES_SEQUENCE", globalConstraintName = "Sequence")
    @MaxLength(1215752191)
    @MinLength(0)
    protected BigDecimal erpRefDesSequence;

    /**
     * Default constructor
     * 
     */
    public BomRefDesDO() {
        super();
    }

    /**
     * Constructor that takes all required values
     * 
     */
    public BomRefDesDO(BomRefDesParentGbo bomRefDesParentGbo, BigDecimal sequence, java.lang.String refDes) {
        super();
        this.bomRefDesParentGbo = bomRefDesParentGbo;
        this.sequence = sequence;
        this.refDes = refDes;
    }

    /**
     * GBO
     * 
     */
    public BomRefDesParentGbo getBomRefDesParentGbo() {
        return bomRefDesParentGbo;
    }

    /**
     * Setter for bomRefDesParentGbo
     * 
     */
    public void setBomRefDesParentGbo(BomRefDesParentGbo value) {
        this.bomRefDesParentGbo = value;
    }

    /**
     * Quantity of component used for associated Reference Designator
     * 
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Setter for qty
     * 
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Reference designator sequence number
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Setter for sequence
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * The reference designations of Bill of Material Component
     * 
     */
    public java.lang.String getRefDes() {
        return refDes;
    }

    /**
     * Setter for refDes
     * 
     */
    public void setRefDes(java.lang.String value) {
        this.refDes = value;
    }

    /**
     * Component Reference designation sequence in ERP system
     * 
     */
    public BigDecimal getErpRefDesSequence() {
        return erpRefDesSequence;
    }

    /**
     * Setter for erpRefDesSequence
     * 
     */
    public void setErpRefDesSequence(BigDecimal value) {
        this.erpRefDesSequence = value;
    }

    /**
     * Evaluates the 'value' parameter against 'this' instance, the implementation is a value comparison
     * to check if the given instance value is the same.  This implementation is specific to
     * the current object.
     * 
     * @param value instance of {@link java.lang.Object} to check
     * @return {@code true} if the value passed in is equal {@code false} otherwise
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof BomRefDesDO)) {
            return false;
        }
        com.sap.me.productdefinition.domain.BomRefDesDO compareValue = ((com.sap.me.productdefinition.domain.BomRefDesDO) value);
        if (this.bomRefDesParentGbo!= null) {
            if (!this.bomRefDesParentGbo.equals(compareValue.getBomRefDesParentGbo())) {
                return false;
            }
        }
        if (this.bomRefDesParentGbo == null) {
            if (compareValue.getBomRefDesParentGbo()!= null) {
                return false;
            }
        }
        if (this.sequence!= null) {
            if (!this.sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if (this.sequence == null) {
            if (compareValue.getSequence()!= null) {
                return false;
            }
        }
        if (this.refDes!= null) {
            if (!this.refDes.equals(compareValue.getRefDes())) {
                return false;
            }
        }
        if (this.refDes == null) {
            if (compareValue.getRefDes()!= null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes the {@code hashCode} for the instance, this implementation is specific to 
     * the current object.
     * 
     * @return instance hashCode
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (this.bomRefDesParentGbo!= null) {
            result += this.bomRefDesParentGbo.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        if (this.refDes!= null) {
            result += this.refDes.hashCode();
        }
        return result;
    }

}
