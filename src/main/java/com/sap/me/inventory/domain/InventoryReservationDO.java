package com.sap.me.inventory.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="InventoryReservationDO", propOrder={"qtyReserved","reservedForGbo","inventoryRef"})
@DataObject(name="InventoryBO",
            allowNonUnique=false,
            interfaceClass="com.sap.me.inventory.InventoryBO",
            custom=false,
            dateValidity=false,
            prefix="InventoryReservationBO")
@Table(name="INVENTORY_RESERVATION")
public class InventoryReservationDO extends DomainObject implements java.io.Serializable
{
	private static final long serialVersionUID = 1001;

	@Column(name="QTY_RESERVED", crudType="QTY", globalConstraintName = "Qty")
	@MinLength(0)
	protected java.math.BigDecimal qtyReserved;

	@XmlElement(required = true)
	@Column(name="RESERVED_FOR_GBO", crudType="RESERVED_FOR_GBO", globalConstraintName = "ReservedForGbo", keyOrder=2)
	protected com.sap.me.inventory.domain.ReservedForGbo reservedForGbo;

	@XmlElement(required = true)
    @Generated
	@Column(name="INVENTORY_BO", parent="InventoryDO",  cascade=true, crudType="INVENTORY_BO", globalConstraintName = "Handle", keyOrder=1)
    @MaxLength(412)
	protected java.lang.String inventoryRef;

    /**
    * Default constructor
    */
    public InventoryReservationDO() {
    }


    /**
    * Constructor
    */
    public InventoryReservationDO(com.sap.me.inventory.domain.ReservedForGbo reservedForGbo,
    java.lang.String inventoryRef) {

        this.reservedForGbo = reservedForGbo;
        this.inventoryRef = inventoryRef;
    }


    /**
    * Total quantity of the Inventory that is reserved
    */
    public java.math.BigDecimal getQtyReserved() {

        return this.qtyReserved;
    }
    /**
    * Total quantity of the Inventory that is reserved
    */
    public void setQtyReserved(java.math.BigDecimal value) {
        this.qtyReserved = value;
    }
   


    /**
    * Set the current reserved object.
    */
    public com.sap.me.inventory.domain.ReservedForGbo getReservedForGbo() {

        return this.reservedForGbo;
    }
    /**
    * Set the current reserved object.
    */
    public void setReservedForGbo(com.sap.me.inventory.domain.ReservedForGbo value) {
        this.reservedForGbo = value;
    }
   


    /**
    * Handle of the reserved inventory
    */
    public java.lang.String getInventoryRef() {

        return this.inventoryRef;
    }
    /**
    * Handle of the reserved inventory
    */
    public void setInventoryRef(java.lang.String value) {
        this.inventoryRef = value;
    }
   


    public boolean equals(Object value) {
        if (value == null)
            return false;
        if (!(value instanceof com.sap.me.inventory.domain.InventoryReservationDO))
            return false;
        com.sap.me.inventory.domain.InventoryReservationDO compareValue = (com.sap.me.inventory.domain.InventoryReservationDO)value;
        if ( (this.reservedForGbo != null) && (!this.reservedForGbo.equals(compareValue.getReservedForGbo())))
            return false;
        if ( (this.reservedForGbo == null) && (compareValue.getReservedForGbo() != null))
            return false;
        if ( (this.inventoryRef != null) && (!this.inventoryRef.equals(compareValue.getInventoryRef())))
            return false;
        if ( (this.inventoryRef == null) && (compareValue.getInventoryRef() != null))
            return false;
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.reservedForGbo != null)
            result += this.reservedForGbo.hashCode();
        if (this.inventoryRef != null)
            result += this.inventoryRef.hashCode();
        return result;
    }

}
