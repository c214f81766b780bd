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
 * Java class for ItemDpmoDO.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemDpmoDO",
propOrder = {
    "operationRef",
    "itemRef",
    "dpmoCategoryRef",
    "opportunities"
})
@DataObject(
    name = "ItemBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.productdefinition.ItemBO",
    custom = false,
    dateValidity = false,
    prefix = "ItemDPMOBO")
@Table(name = "ITEM_DPMO")
public class ItemDpmoDO extends DomainObject implements Serializable {


    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
    	name = "OPERATION_BO",
    	keyOrder = 3,
    	crudType = "HANDLE", 
    	globalConstraintName = "Handle")
	protected String operationRef;
    
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(
    	name = "ITEM_BO",
    	parent = "ItemDO", 
    	cascade = true,
    	keyOrder = 1, 
    	crudType = "ITEM_BO", 
    	globalConstraintName = "Handle")
	protected String itemRef;
    
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
    	name = "DPMO_CATEGORY_BO",
    	keyOrder = 2,
    	crudType = "HANDLE",
    	globalConstraintName = "Handle")
	protected String dpmoCategoryRef;
    
    @MinLength(0)
    @Column(
    	name = "OPPORTUNITIES",
    	crudType = "INTEGER_0_PLUS",
    	globalConstraintName = "Integer0Plus")
	protected BigDecimal opportunities;

    public ItemDpmoDO() {
        super();
    }

    public ItemDpmoDO(String operationRef, String itemRef, String dpmoCategoryRef) {
        this.operationRef = operationRef;
        this.itemRef = itemRef;
        this.dpmoCategoryRef = dpmoCategoryRef;
    }


    public String getOperationRef() {
        return operationRef;
    }


    public void setOperationRef(String value) {
        this.operationRef = value;
    }


    public String getItemRef() {
        return itemRef;
    }


    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public String getDpmoCategoryRef() {
        return dpmoCategoryRef;
    }

    public void setDpmoCategoryRef(String value) {
        this.dpmoCategoryRef = value;
    }

    public BigDecimal getOpportunities() {
        return opportunities;
    }

    public void setOpportunities(BigDecimal value) {
        this.opportunities = value;
    }

    public boolean equals(Object value) {
    	if (value == null) {
            return false;
        }
        if (!(value instanceof ItemDpmoDO)) {
            return false;
        }
        ItemDpmoDO compareValue = (ItemDpmoDO) value;
        if ((this.operationRef != null) && (!this.operationRef.equals(compareValue.getOperationRef()))) {
            return false;
        }
        if ((this.operationRef == null) && (compareValue.getOperationRef() != null)) {
            return false;
        }
        if ((this.itemRef != null) && (!this.itemRef.equals(compareValue.getItemRef()))) {
            return false;
        }
        if ((this.itemRef == null) && (compareValue.getItemRef() != null)) {
            return false;
        }
        if ((this.dpmoCategoryRef != null) && (!this.dpmoCategoryRef.equals(compareValue.getDpmoCategoryRef()))) {
            return false;
        }
        if ((this.dpmoCategoryRef == null) && (compareValue.getDpmoCategoryRef() != null)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = 0;
        if (operationRef != null) {
            result += operationRef.hashCode();
        }
        if (itemRef != null) {
            result += itemRef.hashCode();
        }
        if (dpmoCategoryRef != null) {
            result += dpmoCategoryRef.hashCode();
        }

        return result;
    }

}
