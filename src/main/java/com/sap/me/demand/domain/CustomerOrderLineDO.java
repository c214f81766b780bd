package com.sap.me.demand.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrderLineDO", propOrder = {
    "qtyOrdered",
    "itemRef",
    "customerOrderRef",
    "qtyAllocated",
    "qtyToBuild"
})
@DataObject(
    interfaceClass = "com.sap.me.demand.CustomerOrderBO",
    prefix = "CustomerOrderLineBO",
    name = "CustomerOrderBO",
    allowNonUnique = false,
    custom = false,
    dateValidity = false
)
@Table(name = "CUSTOMER_ORDER_LINE")
public class CustomerOrderLineDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MinLength(0)
    @Column(name = "QTY_ORDERED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyOrdered;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle", keyOrder = 2)
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "CUSTOMER_ORDER_BO", parent = "CustomerOrderDO", crudType = "CUSTOMER_ORDER_BO", globalConstraintName = "Handle", cascade = true, keyOrder = 1)
    protected String customerOrderRef;
    @MinLength(0)
    @Column(name = "QTY_ALLOCATED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyAllocated;
    @MinLength(0)
    @Column(name = "QTY_TO_BUILD", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyToBuild;

    public CustomerOrderLineDO() {
    }

    /**
     * Gets the value of the qtyOrdered property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getQtyOrdered() {
        return qtyOrdered;
    }

    /**
     * Sets the value of the qtyOrdered property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setQtyOrdered(BigDecimal value) {
        this.qtyOrdered = value;
    }

    /**
     * Gets the value of the itemRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the customerOrderRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerOrderRef() {
        return customerOrderRef;
    }

    /**
     * Sets the value of the customerOrderRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCustomerOrderRef(String value) {
        this.customerOrderRef = value;
    }

    /**
     * Gets the value of the qtyAllocated property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getQtyAllocated() {
        return qtyAllocated;
    }

    /**
     * Sets the value of the qtyAllocated property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setQtyAllocated(BigDecimal value) {
        this.qtyAllocated = value;
    }

    /**
     * Gets the value of the qtyToBuild property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getQtyToBuild() {
        return qtyToBuild;
    }

    /**
     * Sets the value of the qtyToBuild property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setQtyToBuild(BigDecimal value) {
        this.qtyToBuild = value;
    }

    public CustomerOrderLineDO(String inItemRef, String inCustomerOrderRef) {
        super();
        itemRef = inItemRef;
        customerOrderRef = inCustomerOrderRef;
    }

    @Override
    public boolean equals(Object inValue) {

        if (inValue == null) {
            return false;
        }
        if ( !(inValue instanceof CustomerOrderLineDO)) {
            return false;
        }
        CustomerOrderLineDO compareValue = ((CustomerOrderLineDO) inValue);
        if (itemRef != null) {
            if ( !itemRef.equals(compareValue.getItemRef())) {
                return false;
            }
        }
        if (itemRef == null) {
            if (compareValue.getItemRef() != null) {
                return false;
            }
        }
        if (customerOrderRef != null) {
            if ( !customerOrderRef.equals(compareValue.getCustomerOrderRef())) {
                return false;
            }
        }
        if (customerOrderRef == null) {
            if (compareValue.getCustomerOrderRef() != null) {
                return false;
            }
        }
        return true;

    }

    @Override
    public int hashCode() {

        int result = 0;
        if (itemRef != null) {
            result = (result + itemRef.hashCode());
        }
        if (customerOrderRef != null) {
            result = (result + customerOrderRef.hashCode());
        }
        return result;

    }

}
