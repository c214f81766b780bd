package com.sap.me.inventory.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="InventoryExtDataDO", propOrder={"inventoryRef","warehouseTaskId","reservationItemNumber","qtyRequested","productionSupplyArea","huNumber","parentHuNumber","ewm","serialNumber"})
@DataObject(name="InventoryExtDataBO",
            allowNonUnique=false,
            interfaceClass="com.sap.me.inventory.domain.InventoryExtDataBO",
            custom=false,
            dateValidity=false,
            prefix="InventoryExtDataBO")
@Table(name="INVENTORY_EXT_DATA")
public class InventoryExtDataDO extends DomainObject implements java.io.Serializable
{
	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
    @Generated
	@Column(name="INVENTORY_BO", parent="InventoryDO",  cascade=true, crudType="INVENTORY_BO", globalConstraintName = "Handle", keyOrder=1)
    @MaxLength(412)
	protected java.lang.String inventoryRef;

	@Column(name="WAREHOUSE_TASK_ID", crudType="WAREHOUSE_TASK_ID", globalConstraintName = "string")
	@MaxLength(12)
	protected java.lang.String warehouseTaskId; 

	@Column(name="RESERVATION_ITEM_NUMBER", crudType="RESERVATION_ITEM_NUMBER", globalConstraintName = "string")
	@MaxLength(4)
	protected java.lang.String reservationItemNumber; 

	@Column(name="QTY_REQUESTED", crudType="QTY_REQUESTED", globalConstraintName = "decimal")
	protected java.math.BigDecimal qtyRequested; 

	@Column(name="PRODUCTION_SUPPLY_AREA", crudType="PRODUCTION_SUPPLY_AREA", globalConstraintName = "string")
	@MaxLength(10)
	protected java.lang.String productionSupplyArea; 

	@Column(name="HU_NUMBER", crudType="HU_NUMBER", globalConstraintName = "string")
	@MaxLength(20)
	protected java.lang.String huNumber; 

	@Column(name="PARENT_HU_NUMBER", crudType="PARENT_HU_NUMBER", globalConstraintName = "string")
	@MaxLength(20)
	protected java.lang.String parentHuNumber; 

	@Column(name="IS_EWM", crudType="BOOLEAN", globalConstraintName = "boolean")
	protected java.lang.Boolean ewm; 

	@Column(name="SERIAL_NUMBER", crudType="SERIAL_NUMBER", globalConstraintName = "string")
	@MaxLength(128)
	protected java.lang.String serialNumber; 

    /**
    * Default constructor
    */
    public InventoryExtDataDO() {
    }


    /**
    * Constructor
    */
    public InventoryExtDataDO(java.lang.String inventoryRef) {

        this.inventoryRef = inventoryRef;
    }


    /**
    * Handle for Domain Object
    */
    public java.lang.String getInventoryRef() {

        return this.inventoryRef;
    }
    /**
    * Handle for Domain Object
    */
    public void setInventoryRef(java.lang.String value) {
        this.inventoryRef = value;
    }
   


    /**
    * Warehouse Task ID for External WMS
    */
    public java.lang.String getWarehouseTaskId() {

        return this.warehouseTaskId;
    }
    /**
    * Warehouse Task ID for External WMS
    */
    public void setWarehouseTaskId(java.lang.String value) {
        this.warehouseTaskId = value;
    }
   


    /**
    * Reservation Item Number for External WMS
    */
    public java.lang.String getReservationItemNumber() {

        return this.reservationItemNumber;
    }
    /**
    * Reservation Item Number for External WMS
    */
    public void setReservationItemNumber(java.lang.String value) {
        this.reservationItemNumber = value;
    }
   


    /**
    * Requested number of units for External WMS
    */
    public java.math.BigDecimal getQtyRequested() {

        return this.qtyRequested;
    }
    /**
    * Requested number of units for External WMS
    */
    public void setQtyRequested(java.math.BigDecimal value) {
        this.qtyRequested = value;
    }
   


    /**
    * Production Supply Area Number for External WMS
    */
    public java.lang.String getProductionSupplyArea() {

        return this.productionSupplyArea;
    }
    /**
    * Production Supply Area Number for External WMS
    */
    public void setProductionSupplyArea(java.lang.String value) {
        this.productionSupplyArea = value;
    }
   


    /**
    * HU Number for External WMS
    */
    public java.lang.String getHuNumber() {

        return this.huNumber;
    }
    /**
    * HU Number for External WMS
    */
    public void setHuNumber(java.lang.String value) {
        this.huNumber = value;
    }
   


    /**
    * Parent HU Number for External WMS
    */
    public java.lang.String getParentHuNumber() {

        return this.parentHuNumber;
    }
    /**
    * Parent HU Number for External WMS
    */
    public void setParentHuNumber(java.lang.String value) {
        this.parentHuNumber = value;
    }
   


    /**
    * Indicates whether this is an External WMS entry
    */
    public java.lang.Boolean isEwm() {

        return this.ewm;
    }
    /**
    * Indicates whether this is an External WMS entry
    */
    public void setEwm(java.lang.Boolean value) {
        this.ewm = value;
    }
   


    /**
    * Serial Number for External WMS
    */
    public java.lang.String getSerialNumber() {

        return this.serialNumber;
    }
    /**
    * Serial Number for External WMS
    */
    public void setSerialNumber(java.lang.String value) {
        this.serialNumber = value;
    }
   

    public java.lang.Boolean getEwm() {
        return this.ewm;
    }


    public boolean equals(Object value) {
        if (value == null)
            return false;
        if (!(value instanceof com.sap.me.inventory.domain.InventoryExtDataDO))
            return false;
        com.sap.me.inventory.domain.InventoryExtDataDO compareValue = (com.sap.me.inventory.domain.InventoryExtDataDO)value;
        if ( (this.inventoryRef != null) && (!this.inventoryRef.equals(compareValue.getInventoryRef())))
            return false;
        if ( (this.inventoryRef == null) && (compareValue.getInventoryRef() != null))
            return false;
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.inventoryRef != null)
            result += this.inventoryRef.hashCode();
        return result;
    }
}
