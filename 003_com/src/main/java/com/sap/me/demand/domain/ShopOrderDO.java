package com.sap.me.demand.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.TransferDataDO;
import com.sap.me.common.domain.TransferType;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ShopOrderDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderDO", propOrder = { "plannedCompDate", "plannedWorkCenterRef", "lccRef", "priority",
        "site", "plannedBomRef", "collectParentSerial", "shopOrder", "bomRef", "qtyOrdered",
        "rmaShopOrderDataTypeRef", "qtyDone", "holdId", "qtyReleased", "batchNumber", "erpPutawayStorloc",
        "qtyScrapped", "qtyToBuild", "scheduledCompDate", "endUnitNumber", "scheduledStartDate", "rmaSfcDataTypeRef",
        "routerRef", "reqSerialChange", "releasedDate", "customer", "plannedRouterRef", "customerOrder",
        "plannedItemRef", "plannedStartDate", "originalStatusRef", "statusRef", "itemRef", "actualCompDate",
        "transferSite", "transferType", "shopOrderTypeRef", "actualStartDate", "erpProductionVersion",
        "erpUnitOfMeasure", "inspectionLot", "inspectionGroupSize", "erpOrder", "shopOrderSfcList",
        "shopOrderSubassemblyList", "shopOrderSfcPlanList", "shopOrderSubassyPeggedList", "transferDataList",
        "shopOrderInspectionLotList", "shopOrderScheduleList" })
@DataObject(name = "ShopOrderBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.ShopOrderBO", custom = true, dateValidity = false, prefix = "ShopOrderBO")
@Table(
	name = "SHOP_ORDER")
public class ShopOrderDO extends LockableObject implements Serializable
{
	// Keep this value fixed while the serialized form stays compatible. Changing it makes Java
	// serialization reject instances written with the old value with InvalidClassException.
	private static final long serialVersionUID = 1001L;
    /**
     * Planned Comp Date(Column: PLANNED_COMP_DATE, CrudType: PLANNED_COMP_DATE, GlobalConstraintName: DateTimeType) (minOccurs="0")
     */
	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(
		name = "PLANNED_COMP_DATE",
		crudType = "PLANNED_COMP_DATE",
		globalConstraintName = "DateTimeType"
		)
	protected DateTimeInterface plannedCompDate;
    /**
     * Column: PLANNED_WORK_CENTER_BO, Parent: WorkCenterDO, CrudType: WORK_CENTER_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "PLANNED_WORK_CENTER_BO",
		parent = "WorkCenterDO",
		crudType = "WORK_CENTER_BO",
		globalConstraintName = "Handle"
		)
	protected String plannedWorkCenterRef;
    /**
     * Column: LCC_BO, Parent: LaborChargeCodeDO, CrudType: LCC_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "LCC_BO",
		parent = "LaborChargeCodeDO",
		crudType = "LCC_BO",
		globalConstraintName = "Handle"
		)
	protected String lccRef;
    /**
     * Priority(Column: PRIORITY, CrudType: PRIORITY, GlobalConstraintName: Priority) (required)
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999)
    @MinLength(1)
    @Column(
		name = "PRIORITY",
		crudType = "PRIORITY",
		globalConstraintName = "Priority"
		)
	protected BigDecimal priority;
    /**
     * Site(Column: SITE, KeyOrder: 1, CrudType: SITE, GlobalConstraintName: Site) (required)
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(
		name = "SITE",
		keyOrder = 1,
		crudType = "SITE",
		globalConstraintName = "Site")
	protected String site;
    /**
     * Column: PLANNED_BOM_BO, Parent: BomDO, CrudType: BOM_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "PLANNED_BOM_BO",
		parent = "BomDO",
		crudType = "BOM_BO",
		globalConstraintName = "Handle"
		)
	protected String plannedBomRef;
    /**
     * Collect Parent Serial(Column: COLLECT_PARENT_SERIAL, CrudType: BOOLEAN, GlobalConstraintName: Boolean) (minOccurs="0")
     */
    @Column(
		name = "COLLECT_PARENT_SERIAL",
		crudType = "BOOLEAN",
		globalConstraintName = "Boolean"
		)
	protected Boolean collectParentSerial;
    /**
     * Shop Order(Column: SHOP_ORDER, KeyOrder: 2, CrudType: SHOP_ORDER, GlobalConstraintName: ShopOrder) (required)
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(
		name = "SHOP_ORDER",
		keyOrder = 2,
		crudType = "SHOP_ORDER",
		globalConstraintName = "ShopOrder")
	protected String shopOrder;
    /**
     * Column: BOM_BO, Parent: BomDO, CrudType: BOM_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "BOM_BO",
		parent = "BomDO",
		crudType = "BOM_BO",
		globalConstraintName = "Handle"
		)
	protected String bomRef;
    /**
     * Qty Ordered(Column: QTY_ORDERED, CrudType: QTY, GlobalConstraintName: Qty) (minOccurs="0")
     */
    @MinLength(0)
    @Column(
		name = "QTY_ORDERED",
		crudType = "QTY",
		globalConstraintName = "Qty"
		)
	protected BigDecimal qtyOrdered;
    /**
     * Column: RMA_SHOP_ORDER_DATA_TYPE_BO, Parent: DataTypeDO, CrudType: DATA_TYPE_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "RMA_SHOP_ORDER_DATA_TYPE_BO",
		parent = "DataTypeDO",
		crudType = "DATA_TYPE_BO",
		globalConstraintName = "Handle"
		)
	protected String rmaShopOrderDataTypeRef;
    /**
     * Qty Done(Column: QTY_DONE, CrudType: QTY, GlobalConstraintName: Qty) (minOccurs="0")
     */
    @MinLength(0)
    @Column(
		name = "QTY_DONE",
		crudType = "QTY",
		globalConstraintName = "Qty"
		)
	protected BigDecimal qtyDone;
    /**
     * Hold Id(Column: HOLD_ID, CrudType: HOLD_ID, GlobalConstraintName: decimal) (minOccurs="0")
     */
    @Column(
		name = "HOLD_ID",
		crudType = "HOLD_ID",
		globalConstraintName = "decimal"
		)
	protected BigDecimal holdId;
    /**
     * Qty Released(Column: QTY_RELEASED, CrudType: QTY, GlobalConstraintName: Qty) (minOccurs="0")
     */
    @MinLength(0)
    @Column(
		name = "QTY_RELEASED",
		crudType = "QTY",
		globalConstraintName = "Qty"
		)
	protected BigDecimal qtyReleased;
    /**
     * Batch Number(Column: BATCH_NUMBER, CrudType: BATCH_NUMBER, GlobalConstraintName: BatchNumber) (minOccurs="0")
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(20)
    @Column(
		name = "BATCH_NUMBER",
		crudType = "BATCH_NUMBER",
		globalConstraintName = "BatchNumber"
		)
	protected String batchNumber;
    /**
     * ERP Putaway Storloc(Column: ERP_PUTAWAY_STORLOC, CrudType: ERP_PUTAWAY_STORLOC, GlobalConstraintName: string) (minOccurs="0")
     */
    @MaxLength(4)
    @Column(
		name = "ERP_PUTAWAY_STORLOC",
		crudType = "ERP_PUTAWAY_STORLOC",
		globalConstraintName = "string"
		)
	protected String erpPutawayStorloc;
    /**
     * Qty Scrapped(Column: QTY_SCRAPPED, CrudType: QTY, GlobalConstraintName: Qty) (minOccurs="0")
     */
    @MinLength(0)
    @Column(
		name = "QTY_SCRAPPED",
		crudType = "QTY",
		globalConstraintName = "Qty"
		)
	protected BigDecimal qtyScrapped;
    /**
     * Qty To Build(Column: QTY_TO_BUILD, CrudType: QTY, GlobalConstraintName: Qty) (required)
     */
    @XmlElement(required = true)
    @MinLength(0)
    @Column(
		name = "QTY_TO_BUILD",
		crudType = "QTY",
		globalConstraintName = "Qty"
		)
	protected BigDecimal qtyToBuild;
    /**
     * Scheduled Comp Date(Column: SCHEDULED_COMP_DATE, CrudType: SCHEDULED_COMP_DATE, GlobalConstraintName: DateTimeType) (minOccurs="0")
     */
	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(
		name = "SCHEDULED_COMP_DATE",
		crudType = "SCHEDULED_COMP_DATE",
		globalConstraintName = "DateTimeType"
		)
	protected DateTimeInterface scheduledCompDate;
    /**
     * End Unit Number(Column: END_UNIT_NUMBER, CrudType: END_UNIT_NUMBER, GlobalConstraintName: string) (minOccurs="0")
     */
    @MaxLength(36)
    @Column(
		name = "END_UNIT_NUMBER",
		crudType = "END_UNIT_NUMBER",
		globalConstraintName = "string"
		)
	protected String endUnitNumber;
    /**
     * Scheduled Start Date(Column: SCHEDULED_START_DATE, CrudType: SCHEDULED_START_DATE, GlobalConstraintName: DateTimeType) (minOccurs="0")
     */
	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(
		name = "SCHEDULED_START_DATE",
		crudType = "SCHEDULED_START_DATE",
		globalConstraintName = "DateTimeType"
		)
	protected DateTimeInterface scheduledStartDate;
    /**
     * Column: RMA_SFC_DATA_TYPE_BO, Parent: DataTypeDO, CrudType: DATA_TYPE_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "RMA_SFC_DATA_TYPE_BO",
		parent = "DataTypeDO",
		crudType = "DATA_TYPE_BO",
		globalConstraintName = "Handle"
		)
	protected String rmaSfcDataTypeRef;
    /**
     * Column: ROUTER_BO, CrudType: ROUTER_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "ROUTER_BO",
		crudType = "ROUTER_BO",
		globalConstraintName = "Handle"
		)
	protected String routerRef;
    /**
     * Req Serial Change(Column: REQ_SERIAL_CHANGE, CrudType: BOOLEAN, GlobalConstraintName: Boolean) (minOccurs="0")
     */
    @Column(
		name = "REQ_SERIAL_CHANGE",
		crudType = "BOOLEAN",
		globalConstraintName = "Boolean"
		)
	protected Boolean reqSerialChange;
    /**
     * Released Date(Column: RELEASED_DATE, CrudType: RELEASED_DATE, GlobalConstraintName: DateTimeType) (minOccurs="0")
     */
	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(
		name = "RELEASED_DATE",
		crudType = "RELEASED_DATE",
		globalConstraintName = "DateTimeType"
		)
	protected DateTimeInterface releasedDate;
    /**
     * Customer(Column: CUSTOMER, CrudType: CUSTOMER, GlobalConstraintName: Customer) (minOccurs="0")
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(
		name = "CUSTOMER",
		crudType = "CUSTOMER",
		globalConstraintName = "Customer"
		)
	protected String customer;
    /**
     * Column: PLANNED_ROUTER_BO, CrudType: ROUTER_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "PLANNED_ROUTER_BO",
		crudType = "ROUTER_BO",
		globalConstraintName = "Handle"
		)
	protected String plannedRouterRef;
    /**
     * Customer Order(Column: CUSTOMER_ORDER, CrudType: CUSTOMER_ORDER, GlobalConstraintName: CustomerOrder) (minOccurs="0")
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(
		name = "CUSTOMER_ORDER",
		crudType = "CUSTOMER_ORDER",
		globalConstraintName = "CustomerOrder"
		)
	protected String customerOrder;
    /**
     * Column: PLANNED_ITEM_BO, Parent: ItemDO, CrudType: ITEM_BO, GlobalConstraintName: Handle (required)
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
		name = "PLANNED_ITEM_BO",
		parent = "ItemDO",
		crudType = "ITEM_BO",
		globalConstraintName = "Handle"
		)
	protected String plannedItemRef;
    /**
     * Planned Start Date(Column: PLANNED_START_DATE, CrudType: PLANNED_START_DATE, GlobalConstraintName: DateTimeType) (minOccurs="0")
     */
	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(
		name = "PLANNED_START_DATE",
		crudType = "PLANNED_START_DATE",
		globalConstraintName = "DateTimeType"
		)
	protected DateTimeInterface plannedStartDate;
    /**
     * Column: ORIGINAL_STATUS_BO, CrudType: STATUS_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "ORIGINAL_STATUS_BO",
		crudType = "STATUS_BO",
		globalConstraintName = "Handle"
		)
	protected String originalStatusRef;
    /**
     * Column: STATUS_BO, Parent: StatusDO, CrudType: STATUS_BO, GlobalConstraintName: Handle (required)
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
		name = "STATUS_BO",
		parent = "StatusDO",
		crudType = "STATUS_BO",
		globalConstraintName = "Handle"
		)
	protected String statusRef;
    /**
     * Column: ITEM_BO, Parent: ItemDO, CrudType: ITEM_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "ITEM_BO",
		parent = "ItemDO",
		crudType = "ITEM_BO",
		globalConstraintName = "Handle"
		)
	protected String itemRef;
    /**
     * Actual Comp Date(Column: ACTUAL_COMP_DATE, CrudType: ACTUAL_COMP_DATE, GlobalConstraintName: DateTimeType) (minOccurs="0")
     */
	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(
		name = "ACTUAL_COMP_DATE",
		crudType = "ACTUAL_COMP_DATE",
		globalConstraintName = "DateTimeType"
		)
	protected DateTimeInterface actualCompDate;
    /**
     * Transfer Site(Column: TRANSFER_SITE, CrudType: TRANSFER_SITE, GlobalConstraintName: TransferSite) (minOccurs="0")
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(
		name = "TRANSFER_SITE",
		crudType = "TRANSFER_SITE",
		globalConstraintName = "TransferSite"
		)
	protected String transferSite;
    /**
     * Transfer Type(Column: TRANSFER_TYPE, CrudType: TRANSFER_TYPE, GlobalConstraintName: TransferType) (minOccurs="0")
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(
		name = "TRANSFER_TYPE",
		crudType = "TRANSFER_TYPE",
		globalConstraintName = "TransferType"
		)
	protected TransferType transferType;
    /**
     * Column: SHOP_ORDER_TYPE_BO, CrudType: SHOP_ORDER_TYPE_BO, GlobalConstraintName: Handle (minOccurs="0")
     */
    @MaxLength(412)
    @Column(
		name = "SHOP_ORDER_TYPE_BO",
		crudType = "SHOP_ORDER_TYPE_BO",
		globalConstraintName = "Handle"
		)
	protected String shopOrderTypeRef;
    /**
     * Actual Start Date(Column: ACTUAL_START_DATE, CrudType: ACTUAL_START_DATE, GlobalConstraintName: DateTimeType) (minOccurs="0")
     */
	@XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(
		name = "ACTUAL_START_DATE",
		crudType = "ACTUAL_START_DATE",
		globalConstraintName = "DateTimeType"
		)
	protected DateTimeInterface actualStartDate;
    /**
     * ERP Production Version(Column: ERP_PRODUCTION_VERSION, CrudType: ERP_PRODUCTION_VERSION, GlobalConstraintName: string) (minOccurs="0")
     */
    @MaxLength(4)
    @Column(
		name = "ERP_PRODUCTION_VERSION",
		crudType = "ERP_PRODUCTION_VERSION",
		globalConstraintName = "string"
		)
	protected String erpProductionVersion;
    /**
     * ERP Unit Of Measure(Column: ERP_UNIT_OF_MEASURE, CrudType: ERP_UNIT_OF_MEASURE, GlobalConstraintName: string) (minOccurs="0")
     */
    @MaxLength(3)
    @Column(
		name = "ERP_UNIT_OF_MEASURE",
		crudType = "ERP_UNIT_OF_MEASURE",
		globalConstraintName = "string"
		)
	protected String erpUnitOfMeasure;
    /**
     * Inspection Lot(Column: INSPECTION_LOT, CrudType: INSPECTION_LOT, GlobalConstraintName: string) (minOccurs="0")
     */
    @MaxLength(12)
    @Column(
		name = "INSPECTION_LOT",
		crudType = "INSPECTION_LOT",
		globalConstraintName = "string"
		)
	protected String inspectionLot;
    /**
     * Inspection Group Size(Column: INSPECTION_GROUP_SIZE, CrudType: INSPECTION_GROUP_SIZE, GlobalConstraintName: Integer0Plus) (minOccurs="0")
     */
    @MinLength(0)
    @Column(
		name = "INSPECTION_GROUP_SIZE",
		crudType = "INSPECTION_GROUP_SIZE",
		globalConstraintName = "Integer0Plus"
		)
	protected BigDecimal inspectionGroupSize;
    /**
     * ERP Order(Column: ERP_ORDER, CrudType: BOOLEAN, GlobalConstraintName: Boolean) (minOccurs="0")
     */
    @Column(
		name = "ERP_ORDER",
		crudType = "BOOLEAN",
		globalConstraintName = "Boolean"
		)
	protected Boolean erpOrder;
    /**
     * Shop Order Sfc List (required) (maxOccurs="unbounded")
     */
    @XmlElement(required = true)
	@CollectionElementType(ShopOrderSfcDO .class)
	protected List<ShopOrderSfcDO> shopOrderSfcList;
    /**
     * Shop Order Subassembly List (required) (maxOccurs="unbounded")
     */
    @XmlElement(required = true)
	@CollectionElementType(ShopOrderSubassemblyDO .class)
	protected List<ShopOrderSubassemblyDO> shopOrderSubassemblyList;
    /**
     * Shop Order Sfc Plan List (required) (maxOccurs="unbounded")
     */
    @XmlElement(required = true)
	@CollectionElementType(ShopOrderSfcPlanDO .class)
	protected List<ShopOrderSfcPlanDO> shopOrderSfcPlanList;
    /**
     * Shop Order Subassy Pegged List (required) (maxOccurs="unbounded")
     */
    @XmlElement(required = true)
	@CollectionElementType(ShopOrderSubassyPeggedDO .class)
	protected List<ShopOrderSubassyPeggedDO> shopOrderSubassyPeggedList;
    /**
     * Transfer Data List (required) (maxOccurs="unbounded")
     */
    @XmlElement(required = true)
	@CollectionElementType(TransferDataDO .class)
	protected List<TransferDataDO> transferDataList;
    /**
     * Shop Order Inspection Lot List (required) (maxOccurs="unbounded")
     */
    @XmlElement(required = true)
	@CollectionElementType(ShopOrderInspectionLotDO .class)
	protected List<ShopOrderInspectionLotDO> shopOrderInspectionLotList;
    /**
     * Shop Order Schedule List (required) (maxOccurs="unbounded")
     */
    @XmlElement(required = true)
	@CollectionElementType(ShopOrderScheduleDO .class)
	protected List<ShopOrderScheduleDO> shopOrderScheduleList;

	// JAXB needs a no-arg constructor to create the object before filling fields during
	// unmarshalling. Both key fields start as null here.
	public ShopOrderDO() {
	}
	
	// Fills the scalar fields marked required for XML, with no validation, so nulls pass through.
	// All other scalar fields stay null, and the child lists stay null until their getters first
	// run.
	public ShopOrderDO(	BigDecimal priority,
						String site,
						String shopOrder,
						BigDecimal qtyToBuild,
						String plannedItemRef,
						String statusRef) {
		this.priority = priority;
		this.site = site;
		this.shopOrder = shopOrder;
		this.qtyToBuild = qtyToBuild;
		this.plannedItemRef = plannedItemRef;
		this.statusRef = statusRef;		
	}
	
    /**
     * Gets the value of the plannedCompDate property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public DateTimeInterface getPlannedCompDate() {
        return plannedCompDate;
    }

    /**
     * Sets the value of the plannedCompDate property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setPlannedCompDate(DateTimeInterface value) {
        this.plannedCompDate = value;
    }

    /**
     * Gets the value of the plannedWorkCenterRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getPlannedWorkCenterRef() {
        return plannedWorkCenterRef;
    }

    /**
     * Sets the value of the plannedWorkCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setPlannedWorkCenterRef(String value) {
        this.plannedWorkCenterRef = value;
    }

    /**
     * Gets the value of the lccRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getLccRef() {
        return lccRef;
    }

    /**
     * Sets the value of the lccRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setLccRef(String value) {
        this.lccRef = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public BigDecimal getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setPriority(BigDecimal value) {
        // Priority is marked required for XML, but this setter accepts null and any value without
        // checking.
        this.priority = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     string
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     string
     */
    public void setSite(String value) {
        // Changing site changes equals and hashCode. An instance already held in a hash-based set
        // or map under its old site can no longer be found there. No check against @MaxLength(6)
        // happens here; any length, and null, is stored.
        this.site = value;
    }

    /**
     * Gets the value of the plannedBomRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getPlannedBomRef() {
        return plannedBomRef;
    }

    /**
     * Sets the value of the plannedBomRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setPlannedBomRef(String value) {
        this.plannedBomRef = value;
    }

    /**
     * Gets the value of the collectParentSerial property.
     * 
     * @return
     *     possible object is
     *     boolean
     */
    public Boolean isCollectParentSerial() {
        // Returns null when the flag was never set, not false.
        return collectParentSerial;
    }

    /**
     * Sets the value of the collectParentSerial property.
     * 
     * @param value
     *     allowed object is
     *     boolean
     */
    public void setCollectParentSerial(Boolean value) {
        this.collectParentSerial = value;
    }

    /**
     * Gets the value of the shopOrder property.
     * 
     * @return
     *     possible object is
     *     string
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     * 
     * @param value
     *     allowed object is
     *     string
     */
    public void setShopOrder(String value) {
        // Changing the shop order shifts equality and hash in the same way as setSite. The
        // @MaxLength(36) limit is not checked by this setter.
        this.shopOrder = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the qtyOrdered property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public BigDecimal getQtyOrdered() {
        return qtyOrdered;
    }

    /**
     * Sets the value of the qtyOrdered property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setQtyOrdered(BigDecimal value) {
        this.qtyOrdered = value;
    }

    /**
     * Gets the value of the rmaShopOrderDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getRmaShopOrderDataTypeRef() {
        return rmaShopOrderDataTypeRef;
    }

    /**
     * Sets the value of the rmaShopOrderDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setRmaShopOrderDataTypeRef(String value) {
        this.rmaShopOrderDataTypeRef = value;
    }

    /**
     * Gets the value of the qtyDone property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public BigDecimal getQtyDone() {
        return qtyDone;
    }

    /**
     * Sets the value of the qtyDone property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setQtyDone(BigDecimal value) {
        this.qtyDone = value;
    }

    /**
     * Gets the value of the holdId property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public BigDecimal getHoldId() {
        return holdId;
    }

    /**
     * Sets the value of the holdId property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setHoldId(BigDecimal value) {
        this.holdId = value;
    }

    /**
     * Gets the value of the qtyReleased property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public BigDecimal getQtyReleased() {
        return qtyReleased;
    }

    /**
     * Sets the value of the qtyReleased property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setQtyReleased(BigDecimal value) {
        this.qtyReleased = value;
    }

    /**
     * Gets the value of the batchNumber property.
     * 
     * @return
     *     possible object is
     *     string
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the value of the batchNumber property.
     * 
     * @param value
     *     allowed object is
     *     string
     */
    public void setBatchNumber(String value) {
        this.batchNumber = value;
    }

    /**
     * Gets the value of the erpPutawayStorloc property.
     * 
     * @return
     *     possible object is
     *     string
     */
    public String getErpPutawayStorloc() {
        return erpPutawayStorloc;
    }

    /**
     * Sets the value of the erpPutawayStorloc property.
     * 
     * @param value
     *     allowed object is
     *     string
     */
    public void setErpPutawayStorloc(String value) {
        this.erpPutawayStorloc = value;
    }

    /**
     * Gets the value of the qtyScrapped property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public BigDecimal getQtyScrapped() {
        return qtyScrapped;
    }

    /**
     * Sets the value of the qtyScrapped property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setQtyScrapped(BigDecimal value) {
        this.qtyScrapped = value;
    }

    /**
     * Gets the value of the qtyToBuild property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public BigDecimal getQtyToBuild() {
        return qtyToBuild;
    }

    /**
     * Sets the value of the qtyToBuild property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setQtyToBuild(BigDecimal value) {
        // Quantity to build is marked required for XML, but null and negative values are stored
        // without a check here.
        this.qtyToBuild = value;
    }

    /**
     * Gets the value of the scheduledCompDate property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public DateTimeInterface getScheduledCompDate() {
        return scheduledCompDate;
    }

    /**
     * Sets the value of the scheduledCompDate property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setScheduledCompDate(DateTimeInterface value) {
        this.scheduledCompDate = value;
    }

    /**
     * Gets the value of the endUnitNumber property.
     * 
     * @return
     *     possible object is
     *     string
     */
    public String getEndUnitNumber() {
        return endUnitNumber;
    }

    /**
     * Sets the value of the endUnitNumber property.
     * 
     * @param value
     *     allowed object is
     *     string
     */
    public void setEndUnitNumber(String value) {
        this.endUnitNumber = value;
    }

    /**
     * Gets the value of the scheduledStartDate property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public DateTimeInterface getScheduledStartDate() {
        return scheduledStartDate;
    }

    /**
     * Sets the value of the scheduledStartDate property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setScheduledStartDate(DateTimeInterface value) {
        this.scheduledStartDate = value;
    }

    /**
     * Gets the value of the rmaSfcDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getRmaSfcDataTypeRef() {
        return rmaSfcDataTypeRef;
    }

    /**
     * Sets the value of the rmaSfcDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setRmaSfcDataTypeRef(String value) {
        this.rmaSfcDataTypeRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the reqSerialChange property.
     * 
     * @return
     *     possible object is
     *     boolean
     */
    public Boolean isReqSerialChange() {
        // Returns null when the flag was never set, not false.
        return reqSerialChange;
    }

    /**
     * Sets the value of the reqSerialChange property.
     * 
     * @param value
     *     allowed object is
     *     boolean
     */
    public void setReqSerialChange(Boolean value) {
        this.reqSerialChange = value;
    }

    /**
     * Gets the value of the releasedDate property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public DateTimeInterface getReleasedDate() {
        return releasedDate;
    }

    /**
     * Sets the value of the releasedDate property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setReleasedDate(DateTimeInterface value) {
        this.releasedDate = value;
    }

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     string customer (40)
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     string customer (40)
     */
    public void setCustomer(String value) {
        this.customer = value;
    }

    /**
     * Gets the value of the plannedRouterRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getPlannedRouterRef() {
        return plannedRouterRef;
    }

    /**
     * Sets the value of the plannedRouterRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setPlannedRouterRef(String value) {
        this.plannedRouterRef = value;
    }

    /**
     * Gets the value of the customerOrder property.
     * 
     * @return
     *     possible object is
     *     string customerOrder (40)
     */
    public String getCustomerOrder() {
        return customerOrder;
    }

    /**
     * Sets the value of the customerOrder property.
     * 
     * @param value
     *     allowed object is
     *     string customerOrder (40)
     */
    public void setCustomerOrder(String value) {
        this.customerOrder = value;
    }

    /**
     * Gets the value of the plannedItemRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getPlannedItemRef() {
        return plannedItemRef;
    }

    /**
     * Sets the value of the plannedItemRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setPlannedItemRef(String value) {
        // The planned item reference is marked required for XML, but this setter accepts null. The
        // 412-character limit is not checked here.
        this.plannedItemRef = value;
    }

    /**
     * Gets the value of the plannedStartDate property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public DateTimeInterface getPlannedStartDate() {
        return plannedStartDate;
    }

    /**
     * Sets the value of the plannedStartDate property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setPlannedStartDate(DateTimeInterface value) {
        this.plannedStartDate = value;
    }

    /**
     * Gets the value of the originalStatusRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getOriginalStatusRef() {
        return originalStatusRef;
    }

    /**
     * Sets the value of the originalStatusRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setOriginalStatusRef(String value) {
        this.originalStatusRef = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setStatusRef(String value) {
        // The status reference is marked required for XML, but this setter accepts null. The
        // 412-character limit is not checked here.
        this.statusRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the actualCompDate property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public DateTimeInterface getActualCompDate() {
        return actualCompDate;
    }

    /**
     * Sets the value of the actualCompDate property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setActualCompDate(DateTimeInterface value) {
        this.actualCompDate = value;
    }

    /**
     * Gets the value of the transferSite property.
     * 
     * @return
     *     possible object is
     *     string transferSite (6)
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     * 
     * @param value
     *     allowed object is
     *     string transferSite (6)
     */
    public void setTransferSite(String value) {
        // The transfer site has the same 6-character limit as site, but this setter does not
        // enforce it.
        this.transferSite = value;
    }

    /**
     * Gets the value of the transferType property.
     * 
     * @return
     *     possible object is
     *     {@link TransferType }
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransferType }
     */
    public void setTransferType(TransferType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the shopOrderTypeRef property.
     * 
     * @return
     *     possible object is
     *     string handle (412)
     */
    public String getShopOrderTypeRef() {
        return shopOrderTypeRef;
    }

    /**
     * Sets the value of the shopOrderTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     string handle (412)
     */
    public void setShopOrderTypeRef(String value) {
        this.shopOrderTypeRef = value;
    }

    /**
     * Gets the value of the actualStartDate property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public DateTimeInterface getActualStartDate() {
        return actualStartDate;
    }

    /**
     * Sets the value of the actualStartDate property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setActualStartDate(DateTimeInterface value) {
        this.actualStartDate = value;
    }

    /**
     * Gets the value of the erpProductionVersion property.
     * 
     * @return
     *     possible object is
     *     string
     */
    public String getErpProductionVersion() {
        return erpProductionVersion;
    }

    /**
     * Sets the value of the erpProductionVersion property.
     * 
     * @param value
     *     allowed object is
     *     string
     */
    public void setErpProductionVersion(String value) {
        this.erpProductionVersion = value;
    }

    /**
     * Gets the value of the erpUnitOfMeasure property.
     * 
     * @return
     *     possible object is
     *     string
     */
    public String getErpUnitOfMeasure() {
        return erpUnitOfMeasure;
    }

    /**
     * Sets the value of the erpUnitOfMeasure property.
     * 
     * @param value
     *     allowed object is
     *     string
     */
    public void setErpUnitOfMeasure(String value) {
        this.erpUnitOfMeasure = value;
    }

    /**
     * Gets the value of the inspectionLot property.
     * 
     * @return
     *     possible object is
     *     string
     */
    public String getInspectionLot() {
        return inspectionLot;
    }

    /**
     * Sets the value of the inspectionLot property.
     * 
     * @param value
     *     allowed object is
     *     string
     */
    public void setInspectionLot(String value) {
        this.inspectionLot = value;
    }

    /**
     * Gets the value of the inspectionGroupSize property.
     * 
     * @return
     *     possible object is
     *     (extended)
     */
    public BigDecimal getInspectionGroupSize() {
        return inspectionGroupSize;
    }

    /**
     * Sets the value of the inspectionGroupSize property.
     * 
     * @param value
     *     allowed object is
     *     (extended)
     */
    public void setInspectionGroupSize(BigDecimal value) {
        this.inspectionGroupSize = value;
    }

    /**
     * Gets the value of the erpOrder property.
     * 
     * @return
     *     possible object is
     *     boolean
     */
    public Boolean isErpOrder() {
        // Returns null when the flag was never set, not false.
        return erpOrder;
    }

    /**
     * Sets the value of the erpOrder property.
     * 
     * @param value
     *     allowed object is
     *     boolean
     */
    public void setErpOrder(Boolean value) {
        this.erpOrder = value;
    }

    /**
     * Gets the value of the shopOrderSfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShopOrderSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSfcDO }
     * 
     * 
     */
	@CollectionElementType(ShopOrderSfcDO .class)
    public List<ShopOrderSfcDO> getShopOrderSfcList() {
        // This list is never returned as null. The first call stores a new empty ArrayList, and
        // later calls return that same instance, so additions through the returned list stay on
        // this object.
        if (shopOrderSfcList == null) {
        	shopOrderSfcList = new ArrayList<ShopOrderSfcDO>();
        }
        return this.shopOrderSfcList;
    }

    /**
     * Gets the value of the shopOrderSubassemblyList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShopOrderSubassemblyList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSubassemblyDO }
     * 
     * 
     */
	@CollectionElementType(ShopOrderSubassemblyDO .class)
    public List<ShopOrderSubassemblyDO> getShopOrderSubassemblyList() {
        // Same lazy creation as getShopOrderSfcList: never null, and the stored instance is
        // reused.
        if (shopOrderSubassemblyList == null) {
        	shopOrderSubassemblyList = new ArrayList<ShopOrderSubassemblyDO>();
        }
        return this.shopOrderSubassemblyList;
    }

    /**
     * Gets the value of the shopOrderSfcPlanList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShopOrderSfcPlanList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSfcPlanDO }
     * 
     * 
     */
	@CollectionElementType(ShopOrderSfcPlanDO .class)
    public List<ShopOrderSfcPlanDO> getShopOrderSfcPlanList() {
        // Same lazy creation as getShopOrderSfcList: never null, and the stored instance is
        // reused.
        if (shopOrderSfcPlanList == null) {
        	shopOrderSfcPlanList = new ArrayList<ShopOrderSfcPlanDO>();
        }
        return this.shopOrderSfcPlanList;
    }

    /**
     * Gets the value of the shopOrderSubassyPeggedList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShopOrderSubassyPeggedList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSubassyPeggedDO }
     * 
     * 
     */
	@CollectionElementType(ShopOrderSubassyPeggedDO .class)
    public List<ShopOrderSubassyPeggedDO> getShopOrderSubassyPeggedList() {
        // Same lazy creation as getShopOrderSfcList: never null, and the stored instance is
        // reused.
        if (shopOrderSubassyPeggedList == null) {
        	shopOrderSubassyPeggedList = new ArrayList<ShopOrderSubassyPeggedDO>();
        }
        return this.shopOrderSubassyPeggedList;
    }

    /**
     * Gets the value of the transferDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTransferDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransferDataDO }
     * 
     * 
     */
	@CollectionElementType(TransferDataDO .class)
    public List<TransferDataDO> getTransferDataList() {
        // Same lazy creation as getShopOrderSfcList: never null, and the stored instance is
        // reused.
        if (transferDataList == null) {
        	transferDataList = new ArrayList<TransferDataDO>();
        }
        return this.transferDataList;
    }

    /**
     * Gets the value of the shopOrderInspectionLotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShopOrderInspectionLotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderInspectionLotDO }
     * 
     * 
     */
	@CollectionElementType(ShopOrderInspectionLotDO .class)
    public List<ShopOrderInspectionLotDO> getShopOrderInspectionLotList() {
        // Same lazy creation as getShopOrderSfcList: never null, and the stored instance is
        // reused.
        if (shopOrderInspectionLotList == null) {
        	shopOrderInspectionLotList = new ArrayList<ShopOrderInspectionLotDO>();
        }
        return this.shopOrderInspectionLotList;
    }

    /**
     * Gets the value of the shopOrderScheduleList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShopOrderScheduleList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderScheduleDO }
     * 
     * 
     */
	@CollectionElementType(ShopOrderScheduleDO.class)
    public List<ShopOrderScheduleDO> getShopOrderScheduleList() {
        // Same lazy creation as getShopOrderSfcList: never null, and the stored instance is
        // reused.
        if (shopOrderScheduleList == null) {
        	shopOrderScheduleList = new ArrayList<ShopOrderScheduleDO>();
        }
        return this.shopOrderScheduleList;
    }
    
	/**
	 * @return the collectParentSerial
	 */
	public Boolean getCollectParentSerial() {
		// Returns the same field as isCollectParentSerial. Because it is a Boolean wrapper it can
		// be null when unset, and unboxing it into a boolean then throws NullPointerException.
		return collectParentSerial;
	}

	/**
	 * @return the reqSerialChange
	 */
	public Boolean getReqSerialChange() {
		// Returns the same field as isReqSerialChange. It can be null, so unboxing needs a null
		// check.
		return reqSerialChange;
	}

	/**
	 * @return the erpOrder
	 */
	public Boolean getErpOrder() {
		// Returns the same field as isErpOrder. It can be null, so unboxing needs a null check.
		return erpOrder;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object	value)
	{
		if (value == null) return false;
		// instanceof accepts subclasses, so a subclass instance with the same site and shop order
		// compares equal to a plain ShopOrderDO.
		if (!(value instanceof ShopOrderDO)) return false;
		
		// Identity rests only on site and shop order, the two key columns (keyOrder 1 and 2).
		// Quantities, status, dates and child lists are ignored, so two instances that differ only
		// in status compare equal.
		ShopOrderDO	compareValue = (ShopOrderDO) value;
		if ((site != null) && !site.equals(compareValue.getSite())) return false;
		// A null site matches only another null site. Two instances with both keys null, such as
		// two fresh no-arg instances, are equal.
		if ((site == null) && compareValue.getSite() != null) return false;
		if ((shopOrder != null) && !shopOrder.equals(compareValue.getShopOrder())) return false;
		// Same null rule as for site. A null shop order never equals a non-null one.
		if ((shopOrder == null) && compareValue.getShopOrder() != null) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// The hash uses exactly the fields equals compares, so equal instances always get equal
		// hashes. A null key part adds 0.
		int	result = 0;
		
		if (site != null) result = result + site.hashCode();
		// The sum does not depend on which field holds which value. Site "A" (hash 65) with shop
		// order "B" (hash 66) gives 131, and so does site "B" with shop order "A". Those two are
		// unequal but collide, which the hashCode contract permits. Large sums wrap around in int
		// arithmetic without error.
		if (shopOrder != null) result = result + shopOrder.hashCode();
		return result;
	}

	/**
	 * @param	shopOrderSfcList the shopOrderSfcList to set
	 */
	public void setShopOrderSfcList(List<ShopOrderSfcDO> shopOrderSfcList) {
		// The caller's list object itself is stored, not a copy, so later changes through either
		// reference are shared. Passing null is accepted, and the next getShopOrderSfcList call
		// then puts a new empty list in its place.
		this.shopOrderSfcList = shopOrderSfcList;
	}

	/**
	 * @param	shopOrderSubassemblyList the shopOrderSubassemblyList to set
	 */
	public void setShopOrderSubassemblyList(List<ShopOrderSubassemblyDO> shopOrderSubassemblyList) {
		// Stores the caller's list itself. A null is replaced with a new empty list on the next
		// getter call.
		this.shopOrderSubassemblyList = shopOrderSubassemblyList;
	}

	/**
	 * @param	shopOrderSfcPlanList the shopOrderSfcPlanList to set
	 */
	public void setShopOrderSfcPlanList(List<ShopOrderSfcPlanDO> shopOrderSfcPlanList) {
		// Stores the caller's list itself. A null is replaced with a new empty list on the next
		// getter call.
		this.shopOrderSfcPlanList = shopOrderSfcPlanList;
	}

	/**
	 * @param	shopOrderSubassyPeggedList the shopOrderSubassyPeggedList to set
	 */
	public void setShopOrderSubassyPeggedList(List<ShopOrderSubassyPeggedDO> shopOrderSubassyPeggedList) {
		// Stores the caller's list itself. A null is replaced with a new empty list on the next
		// getter call.
		this.shopOrderSubassyPeggedList = shopOrderSubassyPeggedList;
	}

	/**
	 * @param	transferDataList the transferDataList to set
	 */
	public void setTransferDataList(List<TransferDataDO> transferDataList) {
		// Stores the caller's list itself. A null is replaced with a new empty list on the next
		// getter call.
		this.transferDataList = transferDataList;
	}

	/**
	 * @param	shopOrderInspectionLotList the shopOrderInspectionLotList to set
	 */
	public void setShopOrderInspectionLotList(List<ShopOrderInspectionLotDO> shopOrderInspectionLotList) {
		// Stores the caller's list itself. A null is replaced with a new empty list on the next
		// getter call.
		this.shopOrderInspectionLotList = shopOrderInspectionLotList;
	}

	/**
	 * @param	shopOrderScheduleList the shopOrderScheduleList to set
	 */
	public void setShopOrderScheduleList(List<ShopOrderScheduleDO> shopOrderScheduleList) {
		// Stores the caller's list itself. A null is replaced with a new empty list on the next
		// getter call.
		this.shopOrderScheduleList = shopOrderScheduleList;
	}
}
