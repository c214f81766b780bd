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
 * Router Step Component Do
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepComponentDO", propOrder = { "routerStepRef", "bomComponentRef", "sequence", "quantity" })
@DataObject(name = "RouterStepComponentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterStepComponentBO", custom = false, dateValidity = false, prefix = "RouterStepComponentBO")
@Table(name = "ROUTER_STEP_COMPONENT")
public class RouterStepComponentDO extends DomainObject implements Serializable {
    
	// ============================================================================
	// Variables
	// ----------------------------------------------------------------------------
	
    private static final long serialVersionUID = 1000L + 1;

    // SAP ME Direct Attributes
    
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ROUTER_STEP_BO", keyOrder = 1, parent = "RouterStepDO", cascade = true, crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
	@Generated
    protected String routerStepRef;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "BOM_COMPONENT_BO", keyOrder = 2, parent = "BomComponentDO", cascade = true, crudType = "BOM_COMPONENT_BO", globalConstraintName = "Handle")
	@Generated
    protected String bomComponentRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 3, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;

	@XmlElement(required = true)
	@MinLength(0)
	@Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal quantity;

    public RouterStepComponentDO() {
        super();
    }
    
	public RouterStepComponentDO(String routerStepRef, String bomComponentRef, BigDecimal sequence, BigDecimal quantity) {
		super();
        this.routerStepRef = routerStepRef;
        this.bomComponentRef = bomComponentRef;
        this.sequence = sequence;
        this.quantity = quantity;
	}

    // ============================================================================
	// Property Accessors
	// ----------------------------------------------------------------------------
	
    public String getRouterStepRef() {
        return routerStepRef;
    }

    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    public String getBomComponentRef() {
        return bomComponentRef;
    }

    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterStepComponentDO)) {
            return false;
        }
        RouterStepComponentDO compareValue = (RouterStepComponentDO) value;
        if (this.routerStepRef!= null) {
            if (!this.routerStepRef.equals(compareValue.getRouterStepRef())) {
                return false;
            }
        } else {
            if (compareValue.getRouterStepRef()  != null) {
                return false;
            }
        }
        if (this.bomComponentRef!= null) {
            if (!this.bomComponentRef.equals(compareValue.getBomComponentRef())) {
                return false;
            }
        } else {
            if (compareValue.getBomComponentRef()  != null) {
                return false;
            }
        }
        if (this.sequence!= null) {
            if (!this.sequence.equals(compareValue.getSequence())) {
                return false;
            }
        } else {
            if (compareValue.getSequence()  != null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.routerStepRef != null) {
            result += this.routerStepRef.hashCode();
        }
        if (this.bomComponentRef != null) {
            result += this.bomComponentRef.hashCode();
        }
        if (this.sequence != null) {
            result += this.sequence.hashCode();
        }
        return result;
    }
}
