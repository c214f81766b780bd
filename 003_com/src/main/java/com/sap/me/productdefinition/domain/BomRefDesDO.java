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
 * Java class for BomRefDesDO with a composite primary key consisting of 3 columns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomRefDesDO",
propOrder = {
    "bomRefDesParentGbo",
    "qty",
    "sequence",
    "refDes"
})
@DataObject(
    name = "BOMComponentBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.productdefinition.BOMComponentBO",
    custom = false,
    dateValidity = false,
    prefix = "BOMRefDesBO")
@Table(name = "BOM_REF_DES")
public class BomRefDesDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @Generated
    @Column(
    	name = "BOM_REF_DES_PARENT_GBO",
    	cascade = true,
    	keyOrder = 1,
    	crudType = "BOM_REF_DES_PARENT_GBO",
    	globalConstraintName = "BomRefDesParentGbo")
	protected BomRefDesParentGbo bomRefDesParentGbo;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(0)
    @Column(
    	name = "QTY",
    	crudType = "QTY",
    	globalConstraintName = "Qty")
	protected BigDecimal qty;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    @Column(
    	name = "SEQUENCE",
    	keyOrder = 3, 
    	crudType = "SEQUENCE",
    	globalConstraintName = "Sequence")
	protected BigDecimal sequence;
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(
    	name = "REF_DES", 
    	keyOrder = 2,
    	crudType = "REF_DES",
    	globalConstraintName = "RefDes")
	protected String refDes;
    

    
    public BomRefDesDO() {
        super();
    }

    public BomRefDesDO(BomRefDesParentGbo bomRefDesParentGbo, BigDecimal sequence, String refDes) {
        this.bomRefDesParentGbo = bomRefDesParentGbo;
        this.sequence = sequence;
        this.refDes = refDes;
    }

    public BomRefDesParentGbo getBomRefDesParentGbo() {
        return bomRefDesParentGbo;
    }
    
    public void setBomRefDesParentGbo(BomRefDesParentGbo value) {
        this.bomRefDesParentGbo = value;
    }
    
    public BigDecimal getQty() {
        return qty;
    }
    
    public void setQty(BigDecimal value) {
        this.qty = value;
    }
    
    public BigDecimal getSequence() {
        return sequence;
    }
    
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }
    
    public String getRefDes() {
        return refDes;
    }
    
    public void setRefDes(String value) {
        this.refDes = value;
    }
    
    public boolean equals(Object value) {
    	if (value == null) {
            return false;
        }
        if (!(value instanceof BomRefDesDO)) {
            return false;
        }
        BomRefDesDO compareValue = (BomRefDesDO) value;
        if ((this.bomRefDesParentGbo != null) && (!this.bomRefDesParentGbo.equals(compareValue.getBomRefDesParentGbo()))) {
            return false;
        }
        if ((this.bomRefDesParentGbo == null) && (compareValue.getBomRefDesParentGbo() != null)) {
            return false;
        }
        if ((this.sequence != null) && (!this.sequence.equals(compareValue.getSequence()))) {
            return false;
        }
        if ((this.sequence == null) && (compareValue.getSequence() != null)) {
            return false;
        }
        if ((this.refDes != null) && (!this.refDes.equals(compareValue.getRefDes()))) {
            return false;
        }
        if ((this.refDes == null) && (compareValue.getRefDes() != null)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        int result = 0;
        if (bomRefDesParentGbo!= null) {
            result += bomRefDesParentGbo.hashCode();
        }
        if (sequence != null) {
            result += sequence.hashCode();
        }
        if (refDes != null) {
            result += refDes.hashCode();
        }
        return result;
    }
    
}
