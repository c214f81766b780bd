package com.sap.me.inventory.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="InventoryLogDO", propOrder={"site","inventoryRef","userRef","dateTime","inventoryContextGbo","itemRef","statusRef","originalQty","qtyOnHand","inventoryAssyDataRef","workCenterLocRef","workCenterLocRes","operationLocRef","operationLocRes","resourceLocRef","resourceLocRes","shopOrderLocRef","storageLocationRef","shopOrderLocRes","reasonCodeRef","comments","logType","invTrcRouterRef","invTrcSfcRef","invTrcShopOrderRef","invTrcLccRef","invTrcWorkCenterRef","inventoryAssyDataList","txnID"})
@DataObject(name="InventoryBO",
            allowNonUnique=false,
            interfaceClass="com.sap.me.inventory.InventoryBO",
            custom=false,
            dateValidity=false,
            prefix="InventoryLogBO")
@Table(name="INVENTORY_LOG")
public class InventoryLogDO extends DomainObject implements java.io.Serializable
{
	private static final long serialVersionUID = 1001;

	@XmlElement(required = true, namespace="http://www.sap.com/me/common/domain")
	@Column(name="SITE", crudType="SITE", globalConstraintName = "Site", keyOrder=1)
    @MaxLength(6)
	protected java.lang.String site;

	@XmlElement(required = true)
    @Generated
	@Column(name="INVENTORY_BO", parent="InventoryDO",  cascade=true, crudType="INVENTORY_BO", globalConstraintName = "Handle", keyOrder=2)
    @MaxLength(412)
	protected java.lang.String inventoryRef;

	@XmlElement(required = true)
	@Column(name="USER_BO", parent="UserDO",  crudType="USER_BO", globalConstraintName = "Handle", keyOrder=3)
    @MaxLength(412)
	protected java.lang.String userRef;

	@XmlElement(required = true, type=String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name="DATE_TIME", crudType="DATE_TIME", globalConstraintName = "DateTimeType", keyOrder=4)
	protected com.zaltero.globalization.util.DateTimeInterface dateTime;

	@Column(name="INVENTORY_CONTEXT_GBO", crudType="INVENTORY_CONTEXT_GBO", globalConstraintName = "InventoryContextGbo")
	protected com.sap.me.inventory.domain.InventoryContextGbo inventoryContextGbo;

	@XmlElement(required = true)
	@Column(name="ITEM_BO", parent="ItemDO",  crudType="ITEM_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String itemRef;

	@XmlElement(required = true)
	@Column(name="STATUS_BO", parent="StatusDO",  crudType="STATUS_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String statusRef;

	@Column(name="ORIGINAL_QTY", crudType="QTY", globalConstraintName = "Qty")
	@MinLength(0)
	protected java.math.BigDecimal originalQty;

	@XmlElement(required = true)
	@Column(name="QTY_ON_HAND", crudType="QTY", globalConstraintName = "Qty")
	@MinLength(0)
	protected java.math.BigDecimal qtyOnHand;

	@Column(name="INVENTORY_ASSY_DATA_BO", parent="DataTypeDO",  crudType="DATA_TYPE_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String inventoryAssyDataRef;

	@Column(name="WORK_CENTER_LOC_BO", parent="WorkCenterDO",  crudType="WORK_CENTER_LOC_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String workCenterLocRef;

	@Column(name="WORK_CENTER_LOC_RES", crudType="BOOLEAN", globalConstraintName = "Boolean")
	protected java.lang.Boolean workCenterLocRes;

	@Column(name="OPERATION_LOC_BO", parent="OperationDO",  crudType="OPERATION_LOC_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String operationLocRef;

	@Column(name="OPERATION_LOC_RES", crudType="BOOLEAN", globalConstraintName = "Boolean")
	protected java.lang.Boolean operationLocRes;

	@Column(name="RESOURCE_LOC_BO", parent="ResourceDO",  crudType="RESOURCE_LOC_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String resourceLocRef;

	@Column(name="RESOURCE_LOC_RES", crudType="BOOLEAN", globalConstraintName = "Boolean")
	protected java.lang.Boolean resourceLocRes;

	@Column(name="SHOP_ORDER_LOC_BO", parent="ShopOrderDO",  crudType="SHOP_ORDER_LOC_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String shopOrderLocRef;

	@Column(name="STORAGE_LOCATION_BO", parent="StorageLocationDO",  crudType="STORAGE_LOCATION_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String storageLocationRef;

	@Column(name="SHOP_ORDER_LOC_RES", crudType="BOOLEAN", globalConstraintName = "Boolean")
	protected java.lang.Boolean shopOrderLocRes;

	@Column(name="REASON_CODE_BO", parent="ReasonCodeDO",  crudType="REASON_CODE_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String reasonCodeRef;

	@Column(name="COMMENTS", crudType="LONG_COMMENTS", globalConstraintName = "LongComments")
	protected java.lang.String comments;

	@XmlElement(required = true)
	@Column(name="LOG_TYPE", crudType="LOG_TYPE", globalConstraintName = "LogType")
    @MaxLength(20)
	protected java.lang.String logType;

	@Column(name="INV_TRC_ROUTER_BO", parent="RouterDO",  crudType="INV_TRC_ROUTER_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String invTrcRouterRef;

	@Column(name="INV_TRC_SFC_BO", parent="SfcDO",  crudType="INV_TRC_SFC_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String invTrcSfcRef;

	@Column(name="INV_TRC_SHOP_ORDER_BO", parent="ShopOrderDO",  crudType="INV_TRC_SHOP_ORDER_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String invTrcShopOrderRef;

	@Column(name="INV_TRC_LCC_BO", parent="LaborChargeCodeDO",  crudType="INV_TRC_LCC_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String invTrcLccRef;

	@Column(name="INV_TRC_WORK_CENTER_BO", parent="WorkCenterDO",  crudType="INV_TRC_WORK_CENTER_BO", globalConstraintName = "Handle")
    @MaxLength(412)
	protected java.lang.String invTrcWorkCenterRef;

	@XmlElement(required = true)
	@CollectionElementType(InventoryAssyDataDO.class)
	protected java.util.List<InventoryAssyDataDO> inventoryAssyDataList;

	@Column(name="TXN_ID", crudType="TXN_ID", globalConstraintName = "TransactionID")
    @MaxLength(50)
	protected java.lang.String txnID;

    /**
    * Default constructor
    */
    public InventoryLogDO() {
    }


    /**
    * Constructor
    */
    public InventoryLogDO(java.lang.String site,
    java.lang.String inventoryRef,
    java.lang.String userRef,
    com.zaltero.globalization.util.DateTimeInterface dateTime,
    java.lang.String itemRef,
    java.lang.String statusRef,
    java.math.BigDecimal qtyOnHand,
    java.lang.String logType) {

        this.site = site;
        this.inventoryRef = inventoryRef;
        this.userRef = userRef;
        this.dateTime = dateTime;
        this.itemRef = itemRef;
        this.statusRef = statusRef;
        this.qtyOnHand = qtyOnHand;
        this.logType = logType;
    }


    /**
    * Site in which this Inventory Log is made
    */
    public java.lang.String getSite() {

        return this.site;
    }
    /**
    * Site in which this Inventory Log is made
    */
    public void setSite(java.lang.String value) {
        this.site = value;
    }
   


    /**
    * Set handle of the Inventory for which this transaction will be logged
    */
    public java.lang.String getInventoryRef() {

        return this.inventoryRef;
    }
    /**
    * Set handle of the Inventory for which this transaction will be logged
    */
    public void setInventoryRef(java.lang.String value) {
        this.inventoryRef = value;
    }
   


    /**
    * Set handle of the user making this transaction
    */
    public java.lang.String getUserRef() {

        return this.userRef;
    }
    /**
    * Set handle of the user making this transaction
    */
    public void setUserRef(java.lang.String value) {
        this.userRef = value;
    }
   


    /**
    * Date time when this transaction is made
    */
    public com.zaltero.globalization.util.DateTimeInterface getDateTime() {

        return this.dateTime;
    }
    /**
    * Date time when this transaction is made
    */
    public void setDateTime(com.zaltero.globalization.util.DateTimeInterface value) {
        this.dateTime = value;
    }
   


    /**
    * Contexts associated with this transaction
    */
    public com.sap.me.inventory.domain.InventoryContextGbo getInventoryContextGbo() {

        return this.inventoryContextGbo;
    }
    /**
    * Contexts associated with this transaction
    */
    public void setInventoryContextGbo(com.sap.me.inventory.domain.InventoryContextGbo value) {
        this.inventoryContextGbo = value;
    }
   


    /**
    * Set handle of the Item
    */
    public java.lang.String getItemRef() {

        return this.itemRef;
    }
    /**
    * Set handle of the Item
    */
    public void setItemRef(java.lang.String value) {
        this.itemRef = value;
    }
   


    /**
    * Set handle of the resultant status where this transaction will be logged
    */
    public java.lang.String getStatusRef() {

        return this.statusRef;
    }
    /**
    * Set handle of the resultant status where this transaction will be logged
    */
    public void setStatusRef(java.lang.String value) {
        this.statusRef = value;
    }
   


    /**
    * The original quantity of the Inventory that is kept on record when this transaction will be logged.
    */
    public java.math.BigDecimal getOriginalQty() {

        return this.originalQty;
    }
    /**
    * The original quantity of the Inventory that is kept on record when this transaction will be logged.
    */
    public void setOriginalQty(java.math.BigDecimal value) {
        this.originalQty = value;
    }
   


    /**
    * The quantity of the Inventory that is kept on record when this transaction will be logged.
    */
    public java.math.BigDecimal getQtyOnHand() {

        return this.qtyOnHand;
    }
    /**
    * The quantity of the Inventory that is kept on record when this transaction will be logged.
    */
    public void setQtyOnHand(java.math.BigDecimal value) {
        this.qtyOnHand = value;
    }
   


    /**
    * Set handle of the inventory's assembly data type
    */
    public java.lang.String getInventoryAssyDataRef() {

        return this.inventoryAssyDataRef;
    }
    /**
    * Set handle of the inventory's assembly data type
    */
    public void setInventoryAssyDataRef(java.lang.String value) {
        this.inventoryAssyDataRef = value;
    }
   


    /**
    * Set handle of the Work Center location
    */
    public java.lang.String getWorkCenterLocRef() {

        return this.workCenterLocRef;
    }
    /**
    * Set handle of the Work Center location
    */
    public void setWorkCenterLocRef(java.lang.String value) {
        this.workCenterLocRef = value;
    }
   


    /**
    * Indicates whether the Work Center is the inventory's location or reservation
    */
    public java.lang.Boolean isWorkCenterLocRes() {

        return this.workCenterLocRes;
    }
    /**
    * Indicates whether the Work Center is the inventory's location or reservation
    */
    public void setWorkCenterLocRes(java.lang.Boolean value) {
        this.workCenterLocRes = value;
    }
   


    /**
    * Set handle of the Operation location
    */
    public java.lang.String getOperationLocRef() {

        return this.operationLocRef;
    }
    /**
    * Set handle of the Operation location
    */
    public void setOperationLocRef(java.lang.String value) {
        this.operationLocRef = value;
    }
   


    /**
    * Indicates whether the Operation is the inventory's location or reservation
    */
    public java.lang.Boolean isOperationLocRes() {

        return this.operationLocRes;
    }
    /**
    * Indicates whether the Operation is the inventory's location or reservation
    */
    public void setOperationLocRes(java.lang.Boolean value) {
        this.operationLocRes = value;
    }
   


    /**
    * Set handle of the Resource location
    */
    public java.lang.String getResourceLocRef() {

        return this.resourceLocRef;
    }
    /**
    * Set handle of the Resource location
    */
    public void setResourceLocRef(java.lang.String value) {
        this.resourceLocRef = value;
    }
   


    /**
    * Indicates whether the Resource is the inventory's location or reservation
    */
    public java.lang.Boolean isResourceLocRes() {

        return this.resourceLocRes;
    }
    /**
    * Indicates whether the Resource is the inventory's location or reservation
    */
    public void setResourceLocRes(java.lang.Boolean value) {
        this.resourceLocRes = value;
    }
   


    /**
    * Set handle of the Shop Order location
    */
    public java.lang.String getShopOrderLocRef() {

        return this.shopOrderLocRef;
    }
    /**
    * Set handle of the Shop Order location
    */
    public void setShopOrderLocRef(java.lang.String value) {
        this.shopOrderLocRef = value;
    }
   


    /**
    * Set handle of the Storage Location
    */
    public java.lang.String getStorageLocationRef() {

        return this.storageLocationRef;
    }
    /**
    * Set handle of the Storage Location
    */
    public void setStorageLocationRef(java.lang.String value) {
        this.storageLocationRef = value;
    }
   


    /**
    * Indicates whether the Shop Order is the inventory's location or reservation
    */
    public java.lang.Boolean isShopOrderLocRes() {

        return this.shopOrderLocRes;
    }
    /**
    * Indicates whether the Shop Order is the inventory's location or reservation
    */
    public void setShopOrderLocRes(java.lang.Boolean value) {
        this.shopOrderLocRes = value;
    }
   


    /**
    * The reason code associated with this transaction 
    */
    public java.lang.String getReasonCodeRef() {

        return this.reasonCodeRef;
    }
    /**
    * The reason code associated with this transaction 
    */
    public void setReasonCodeRef(java.lang.String value) {
        this.reasonCodeRef = value;
    }
   


    /**
    * User entered comments for the transaction log
    */
    public java.lang.String getComments() {

        return this.comments;
    }
    /**
    * User entered comments for the transaction log
    */
    public void setComments(java.lang.String value) {
        this.comments = value;
    }
   


    /**
    * The Inventory log type
    */
    public java.lang.String getLogType() {

        return this.logType;
    }
    /**
    * The Inventory log type
    */
    public void setLogType(java.lang.String value) {
        this.logType = value;
    }
   


    /**
    * The Router handle associated with history log entry creation.
    */
    public java.lang.String getInvTrcRouterRef() {

        return this.invTrcRouterRef;
    }
    /**
    * The Router handle associated with history log entry creation.
    */
    public void setInvTrcRouterRef(java.lang.String value) {
        this.invTrcRouterRef = value;
    }
   


    /**
    * The SFC handle associated with history log entry creation.
    */
    public java.lang.String getInvTrcSfcRef() {

        return this.invTrcSfcRef;
    }
    /**
    * The SFC handle associated with history log entry creation.
    */
    public void setInvTrcSfcRef(java.lang.String value) {
        this.invTrcSfcRef = value;
    }
   


    /**
    * The Shop Order handle associated with history log entry creation.
    */
    public java.lang.String getInvTrcShopOrderRef() {

        return this.invTrcShopOrderRef;
    }
    /**
    * The Shop Order handle associated with history log entry creation.
    */
    public void setInvTrcShopOrderRef(java.lang.String value) {
        this.invTrcShopOrderRef = value;
    }
   


    /**
    * The Labor Charge Code handle associated with history log entry creation.
    */
    public java.lang.String getInvTrcLccRef() {

        return this.invTrcLccRef;
    }
    /**
    * The Labor Charge Code handle associated with history log entry creation.
    */
    public void setInvTrcLccRef(java.lang.String value) {
        this.invTrcLccRef = value;
    }
   


    /**
    * The Work Center handle associated with history log entry creation.
    */
    public java.lang.String getInvTrcWorkCenterRef() {

        return this.invTrcWorkCenterRef;
    }
    /**
    * The Work Center handle associated with history log entry creation.
    */
    public void setInvTrcWorkCenterRef(java.lang.String value) {
        this.invTrcWorkCenterRef = value;
    }
   


    /**
    * List of Inventory Assembly Data Objects
    */
    @CollectionElementType(InventoryAssyDataDO.class)
    public java.util.List<com.sap.me.inventory.domain.InventoryAssyDataDO> getInventoryAssyDataList() {

        if (this.inventoryAssyDataList == null) {
            this.inventoryAssyDataList = new ArrayList<com.sap.me.inventory.domain.InventoryAssyDataDO>();
        }
        return this.inventoryAssyDataList;
    }
    /**
    * List of Inventory Assembly Data Objects
    */
    public void setInventoryAssyDataList(java.util.List<com.sap.me.inventory.domain.InventoryAssyDataDO> value) {
        this.inventoryAssyDataList = value;
    }
   


    /**
    * This is the field to be used to perform mutlithread message verification
    */
    public java.lang.String getTxnID() {

        return this.txnID;
    }
    /**
    * This is the field to be used to perform mutlithread message verification
    */
    public void setTxnID(java.lang.String value) {
        this.txnID = value;
    }
   

    public java.lang.Boolean getWorkCenterLocRes() {
        return this.workCenterLocRes;
    }


    public java.lang.Boolean getOperationLocRes() {
        return this.operationLocRes;
    }


    public java.lang.Boolean getResourceLocRes() {
        return this.resourceLocRes;
    }


    public java.lang.Boolean getShopOrderLocRes() {
        return this.shopOrderLocRes;
    }


    public boolean equals(Object value) {
        if (value == null)
            return false;
        if (!(value instanceof com.sap.me.inventory.domain.InventoryLogDO))
            return false;
        com.sap.me.inventory.domain.InventoryLogDO compareValue = (com.sap.me.inventory.domain.InventoryLogDO)value;
        if ( (this.site != null) && (!this.site.equals(compareValue.getSite())))
            return false;
        if ( (this.site == null) && (compareValue.getSite() != null))
            return false;
        if ( (this.inventoryRef != null) && (!this.inventoryRef.equals(compareValue.getInventoryRef())))
            return false;
        if ( (this.inventoryRef == null) && (compareValue.getInventoryRef() != null))
            return false;
        if ( (this.userRef != null) && (!this.userRef.equals(compareValue.getUserRef())))
            return false;
        if ( (this.userRef == null) && (compareValue.getUserRef() != null))
            return false;
        if ( (this.dateTime != null) && (!this.dateTime.equals(compareValue.getDateTime())))
            return false;
        if ( (this.dateTime == null) && (compareValue.getDateTime() != null))
            return false;
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.site != null)
            result += this.site.hashCode();
        if (this.inventoryRef != null)
            result += this.inventoryRef.hashCode();
        if (this.userRef != null)
            result += this.userRef.hashCode();
        if (this.dateTime != null)
            result += this.dateTime.hashCode();
        return result;
    }

}
