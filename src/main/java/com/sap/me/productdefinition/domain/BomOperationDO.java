package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation of a Bill of Material (BOM) component.
 * Every component can have one or more reference designations per operation.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomOperationDO", propOrder = { "bomComponentRef", "operationRef", "qty", "bomRefDesList" })
@DataObject(name = "BOMComponentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.BOMComponentBO", custom = false, dateValidity = false, prefix = "BOMOperationBO")
@Table(name = "BOM_OPERATION")
public class BomOperationDO extends DomainObject implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @Generated
    @Column(name = "BOM_COMPONENT_BO", parent = "BomComponentDO", cascade = true, keyOrder = 1, crudType = "BOM_COMPONENT_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected java.lang.String bomComponentRef;
    @XmlElement(required = true)
    @Column(name = "OPERATION_BO", parent = "OperationDO", keyOrder = 2, crudType = "OPERATION_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected java.lang.String operationRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    @MinLength(0)
    protected BigDecimal qty;
    @XmlElement(required = true)
    @CollectionElementType(BomRefDesDO.class)
    protected List<BomRefDesDO> bomRefDesList;

    /**
     * Default constructor
     * 
     */
    public BomOperationDO() {
        super();
    }

    /**
     * Constructor that takes all required values
     * 
     */
    public BomOperationDO(java.lang.String bomComponentRef, java.lang.String operationRef) {
        super();
        this.bomComponentRef = bomComponentRef;
        this.operationRef = operationRef;
    }

    /**
     * Reference to the parent BOM component
     * 
     */
    public java.lang.String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Setter for bomComponentRef
     * 
     */
    public void setBomComponentRef(java.lang.String value) {
        this.bomComponentRef = value;
    }

    /**
     * The unique identifier of a routing operation
     * 
     */
    public java.lang.String getOperationRef() {
        return operationRef;
    }

    /**
     * Setter for operationRef
     * 
     */
    public void setOperationRef(java.lang.String value) {
        this.operationRef = value;
    }

    /**
     * Quantity of component used for associated operation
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
     * Gets the value of bomRefDesList  property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     *    getBomRefDesList().add(newItem);
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BomRefDesDO}
     * 
     */
    @CollectionElementType(BomRefDesDO.class)
    public List<BomRefDesDO> getBomRefDesList() {
        if (bomRefDesList == null) {
            bomRefDesList = new ArrayList<BomRefDesDO>();
        }
        return this.bomRefDesList;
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
        if (!(value instanceof BomOperationDO)) {
            return false;
        }
        com.sap.me.productdefinition.domain.BomOperationDO compareValue = ((com.sap.me.productdefinition.domain.BomOperationDO) value);
        if (this.bomComponentRef!= null) {
            if (!this.bomComponentRef.equals(compareValue.getBomComponentRef())) {
                return false;
            }
        }
        if (this.bomComponentRef == null) {
            if (compareValue.getBomComponentRef()!= null) {
                return false;
            }
        }
        if (this.operationRef!= null) {
            if (!this.operationRef.equals(compareValue.getOperationRef())) {
                return false;
            }
        }
        if (this.operationRef == null) {
            if (compareValue.getOperationRef()!= null) {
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
        if (this.bomComponentRef!= null) {
            result += this.bomComponentRef.hashCode();
        }
        if (this.operationRef!= null) {
            result += this.operationRef.hashCode();
        }
        return result;
    }

    public void setBomRefDesList(List<BomRefDesDO> bomRefDesList) {
        this.bomRefDesList = bomRefDesList;
    }

}
