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
 * propOrder fixes the order of the XML elements and has to name every field JAXB maps. If a new
 * field is left out, or a listed name no longer matches a field, JAXB rejects the class when its
 * context is built. With FIELD access JAXB reads and writes the fields directly. The lazy list
 * getters and the setters are bypassed during marshalling and unmarshalling, and a null list is
 * written as no elements at all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderDO", propOrder = {
    "plannedCompDate",
    "plannedWorkCenterRef",
    "lccRef",
    "priority",
    "site",
    "plannedBomRef",
    "collectParentSerial",
    "shopOrder",
    "bomRef",
    "qtyOrdered",
    "rmaShopOrderDataTypeRef",
    "qtyDone",
    "holdId",
    "qtyReleased",
    "batchNumber",
    "erpPutawayStorloc",
    "qtyScrapped",
    "qtyToBuild",
    "scheduledCompDate",
    "endUnitNumber",
    "scheduledStartDate",
    "rmaSfcDataTypeRef",
    "routerRef",
    "reqSerialChange",
    "releasedDate",
    "customer",
    "plannedRouterRef",
    "customerOrder",
    "plannedItemRef",
    "plannedStartDate",
    "originalStatusRef",
    "statusRef",
    "itemRef",
    "actualCompDate",
    "transferSite",
    "transferType",
    "shopOrderTypeRef",
    "actualStartDate",
    "erpProductionVersion",
    "erpUnitOfMeasure",
    "inspectionLot",
    "inspectionGroupSize",
    "erpOrder",
    "warehouseNumber",
    "underdeliveryTolerance",
    "overdeliveryTolerance",
    "unlimitedOverdelivery",
    "minimumDeliveryQty",
    "maximumDeliveryQty",
    "toleranceDefinedIn",
    "shopOrderSfcList",
    "shopOrderSubassemblyList",
    "shopOrderSfcPlanList",
    "shopOrderSubassyPeggedList",
    "transferDataList",
    "shopOrderInspectionLotList",
    "shopOrderScheduleList",
    "shopOrderSelectionRulesList",
    "rmaNumber",
    "shopOrderCharacteristicsList"
})
@DataObject(name = "ShopOrderBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.ShopOrderBO", custom = true, dateValidity = false, prefix = "ShopOrderBO")
@Table(name = "SHOP_ORDER")
public class ShopOrderDO extends LockableObject
    implements Serializable
{

    // Instances serialized under a different value fail to deserialize with InvalidClassException.
    // Change it only when old serialized forms need not be read.
    private final static long serialVersionUID = 1001L;
    // Dates travel through XML as strings converted by Adapter1, while the field keeps the
    // DateTimeInterface type. The same pair of annotations is repeated on every date field, and
    // removing either one changes how JAXB maps the field.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PLANNED_COMP_DATE", crudType = "PLANNED_COMP_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface plannedCompDate;
    // Each Ref field holds a handle string of up to 412 characters that points at a row of the
    // type named in parent. Here it is only a string, and nothing in this class checks that the
    // target exists.
    @MaxLength(412)
    @Column(name = "PLANNED_WORK_CENTER_BO", parent = "WorkCenterDO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
    protected String plannedWorkCenterRef;
    @MaxLength(412)
    @Column(name = "LCC_BO", parent = "LaborChargeCodeDO", crudType = "LCC_BO", globalConstraintName = "Handle")
    protected String lccRef;
    // The bounds on this BigDecimal are declared through the length annotations for the framework
    // to use. The setter and the constructor accept any value, including null.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999)
    @MinLength(1)
    @Column(name = "PRIORITY", crudType = "PRIORITY", globalConstraintName = "Priority")
    protected BigDecimal priority;
    // This is the first part of the composite key (keyOrder 1), limited to 6 characters. Together
    // with shopOrder it is the identity used by equals and hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @MaxLength(412)
    @Column(name = "PLANNED_BOM_BO", parent = "BomDO", crudType = "BOM_BO", globalConstraintName = "Handle")
    protected String plannedBomRef;
    @Column(name = "COLLECT_PARENT_SERIAL", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean collectParentSerial;
    // This is the second part of the composite key (keyOrder 2), limited to 36 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(name = "SHOP_ORDER", keyOrder = 2, crudType = "SHOP_ORDER", globalConstraintName = "ShopOrder")
    protected String shopOrder;
    @MaxLength(412)
    @Column(name = "BOM_BO", parent = "BomDO", crudType = "BOM_BO", globalConstraintName = "Handle")
    protected String bomRef;
    // MinLength(0) on the quantity fields is a declared constraint only. No setter in this class
    // rejects a negative value.
    @MinLength(0)
    @Column(name = "QTY_ORDERED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyOrdered;
    @MaxLength(412)
    @Column(name = "RMA_SHOP_ORDER_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
    protected String rmaShopOrderDataTypeRef;
    @MinLength(0)
    @Column(name = "QTY_DONE", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyDone;
    @Column(name = "HOLD_ID", crudType = "HOLD_ID", globalConstraintName = "decimal")
    protected BigDecimal holdId;
    @MinLength(0)
    @Column(name = "QTY_RELEASED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyReleased;
    // Some elements are qualified with the common domain namespace and others use none. Changing a
    // namespace here changes the element name that readers of the XML must match.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(20)
    @Column(name = "BATCH_NUMBER", crudType = "BATCH_NUMBER", globalConstraintName = "BatchNumber")
    protected String batchNumber;
    @MaxLength(4)
    @Column(name = "ERP_PUTAWAY_STORLOC", crudType = "ERP_PUTAWAY_STORLOC", globalConstraintName = "string")
    protected String erpPutawayStorloc;
    @MinLength(0)
    @Column(name = "QTY_SCRAPPED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyScrapped;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "QTY_TO_BUILD", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyToBuild;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "SCHEDULED_COMP_DATE", crudType = "SCHEDULED_COMP_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface scheduledCompDate;
    @MaxLength(36)
    @Column(name = "END_UNIT_NUMBER", crudType = "END_UNIT_NUMBER", globalConstraintName = "string")
    protected String endUnitNumber;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "SCHEDULED_START_DATE", crudType = "SCHEDULED_START_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface scheduledStartDate;
    @MaxLength(412)
    @Column(name = "RMA_SFC_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
    protected String rmaSfcDataTypeRef;
    @MaxLength(412)
    @Column(name = "ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    @Column(name = "REQ_SERIAL_CHANGE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean reqSerialChange;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "RELEASED_DATE", crudType = "RELEASED_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface releasedDate;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "CUSTOMER", crudType = "CUSTOMER", globalConstraintName = "Customer")
    protected String customer;
    @MaxLength(412)
    @Column(name = "PLANNED_ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String plannedRouterRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "CUSTOMER_ORDER", crudType = "CUSTOMER_ORDER", globalConstraintName = "CustomerOrder")
    protected String customerOrder;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "PLANNED_ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String plannedItemRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PLANNED_START_DATE", crudType = "PLANNED_START_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface plannedStartDate;
    @MaxLength(412)
    @Column(name = "ORIGINAL_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String originalStatusRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @MaxLength(412)
    @Column(name = "ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "ACTUAL_COMP_DATE", crudType = "ACTUAL_COMP_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface actualCompDate;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "TRANSFER_SITE", crudType = "TRANSFER_SITE", globalConstraintName = "TransferSite")
    protected String transferSite;
    // This is held as the TransferType enum, not a string. In XML it goes through JAXB's enum
    // mapping in the common domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "TRANSFER_TYPE", crudType = "TRANSFER_TYPE", globalConstraintName = "TransferType")
    protected TransferType transferType;
    @MaxLength(412)
    @Column(name = "SHOP_ORDER_TYPE_BO", parent = "ShopOrderTypeDO", crudType = "SHOP_ORDER_TYPE_BO", globalConstraintName = "Handle")
    protected String shopOrderTypeRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "ACTUAL_START_DATE", crudType = "ACTUAL_START_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface actualStartDate;
    @MaxLength(4)
    @Column(name = "ERP_PRODUCTION_VERSION", crudType = "ERP_PRODUCTION_VERSION", globalConstraintName = "string")
    protected String erpProductionVersion;
    @MaxLength(3)
    @Column(name = "ERP_UNIT_OF_MEASURE", crudType = "ERP_UNIT_OF_MEASURE", globalConstraintName = "string")
    protected String erpUnitOfMeasure;
    @MaxLength(12)
    @Column(name = "INSPECTION_LOT", crudType = "INSPECTION_LOT", globalConstraintName = "string")
    protected String inspectionLot;
    @MinLength(0)
    @Column(name = "INSPECTION_GROUP_SIZE", crudType = "INSPECTION_GROUP_SIZE", globalConstraintName = "Integer0Plus")
    protected BigDecimal inspectionGroupSize;
    @Column(name = "ERP_ORDER", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean erpOrder;
    @MaxLength(3)
    @Column(name = "WAREHOUSE_NUMBER", crudType = "WAREHOUSE_NUMBER", globalConstraintName = "string")
    protected String warehouseNumber;
    @MinLength(0)
    @Column(name = "UNDERDELIVERY_TOLERANCE", crudType = "UNDERDELIVERY_TOLERANCE", globalConstraintName = "Qty")
    protected BigDecimal underdeliveryTolerance;
    @MinLength(0)
    @Column(name = "OVERDELIVERY_TOLERANCE", crudType = "OVERDELIVERY_TOLERANCE", globalConstraintName = "Qty")
    protected BigDecimal overdeliveryTolerance;
    @Column(name = "UNLIMITED_OVERDELIVERY", crudType = "UNLIMITED_OVERDELIVERY", globalConstraintName = "Boolean")
    protected Boolean unlimitedOverdelivery;
    @MinLength(0)
    @Column(name = "MINIMUM_DELIVERY_QTY", crudType = "MINIMUM_DELIVERY_QTY", globalConstraintName = "Qty")
    protected BigDecimal minimumDeliveryQty;
    @MinLength(0)
    @Column(name = "MAXIMUM_DELIVERY_QTY", crudType = "MAXIMUM_DELIVERY_QTY", globalConstraintName = "Qty")
    protected BigDecimal maximumDeliveryQty;
    // This is the only field bound to the demand domain namespace; the qualified fields above use
    // the common one.
    @XmlElement(namespace = "http://www.sap.com/me/demand/domain")
    @Column(name = "TOLERANCE_DEFINED_IN", crudType = "TOLERANCE_DEFINED_IN", globalConstraintName = "ToleranceDefinedIn")
    protected ToleranceDefinedIn toleranceDefinedIn;
    // The child lists have no @Column. Their element class is stated in @CollectionElementType on
    // both the field and its getter, and both must agree with the generic type of the list.
    @XmlElement(required = true)
    @CollectionElementType(ShopOrderSfcDO.class)
    protected List<ShopOrderSfcDO> shopOrderSfcList;
    @XmlElement(required = true)
    @CollectionElementType(ShopOrderSubassemblyDO.class)
    protected List<ShopOrderSubassemblyDO> shopOrderSubassemblyList;
    @XmlElement(required = true)
    @CollectionElementType(ShopOrderSfcPlanDO.class)
    protected List<ShopOrderSfcPlanDO> shopOrderSfcPlanList;
    @XmlElement(required = true)
    @CollectionElementType(ShopOrderSubassyPeggedDO.class)
    protected List<ShopOrderSubassyPeggedDO> shopOrderSubassyPeggedList;
    @XmlElement(required = true)
    @CollectionElementType(TransferDataDO.class)
    protected List<TransferDataDO> transferDataList;
    @XmlElement(required = true)
    @CollectionElementType(ShopOrderInspectionLotDO.class)
    protected List<ShopOrderInspectionLotDO> shopOrderInspectionLotList;
    @XmlElement(required = true)
    @CollectionElementType(ShopOrderScheduleDO.class)
    protected List<ShopOrderScheduleDO> shopOrderScheduleList;
    @XmlElement(required = true)
    @CollectionElementType(ShopOrderSelectionRuleDO.class)
    protected List<ShopOrderSelectionRuleDO> shopOrderSelectionRulesList;
    // Unlike the scalar fields around it, rmaNumber carries no @Column, so this class declares no
    // SHOP_ORDER column for it.
    @MaxLength(36)
    protected String rmaNumber;
    // Unlike the other child lists, this one is not marked required in the XML mapping. It is
    // still listed last in propOrder and is still created lazily by its getter.
    @CollectionElementType(ShopOrderCharacteristicsDO.class)
    protected List<ShopOrderCharacteristicsDO> shopOrderCharacteristicsList;

    // Every field starts null here, including both key fields. Instances made this way are all
    // equal to one another until site or shopOrder is set.
    public ShopOrderDO() {
        super();
    }

    // This fills exactly the six scalar fields that the XML mapping marks as required. The
    // required child lists are left null and are created on demand by their getters. No argument
    // is checked, so nulls and any numeric values pass straight through.
    public ShopOrderDO(final BigDecimal priority, final String site, final String shopOrder, final BigDecimal qtyToBuild, final String plannedItemRef, final String statusRef) {
        super();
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
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getPlannedCompDate() {
        return plannedCompDate;
    }

    /**
     * Sets the value of the plannedCompDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setPlannedCompDate(final DateTimeInterface value) {
        this.plannedCompDate = value;
    }

    /**
     * Gets the value of the plannedWorkCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlannedWorkCenterRef() {
        return plannedWorkCenterRef;
    }

    /**
     * Sets the value of the plannedWorkCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlannedWorkCenterRef(final String value) {
        this.plannedWorkCenterRef = value;
    }

    /**
     * Gets the value of the lccRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLccRef() {
        return lccRef;
    }

    /**
     * Sets the value of the lccRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLccRef(final String value) {
        this.lccRef = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPriority(final BigDecimal value) {
        this.priority = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(final String value) {
        // Changing site changes this object's equality and hash code. Do not call it while the
        // object is held in a hash-based collection.
        this.site = value;
    }

    /**
     * Gets the value of the plannedBomRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlannedBomRef() {
        return plannedBomRef;
    }

    /**
     * Sets the value of the plannedBomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlannedBomRef(final String value) {
        this.plannedBomRef = value;
    }

    /**
     * Gets the value of the collectParentSerial property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCollectParentSerial() {
        // This returns the wrapper, so null means the flag was never set rather than false.
        return collectParentSerial;
    }

    /**
     * Sets the value of the collectParentSerial property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCollectParentSerial(final Boolean value) {
        this.collectParentSerial = value;
    }

    /**
     * Gets the value of the shopOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrder(final String value) {
        // Changing shopOrder changes this object's equality and hash code, as with site.
        this.shopOrder = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(final String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the qtyOrdered property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyOrdered() {
        return qtyOrdered;
    }

    /**
     * Sets the value of the qtyOrdered property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyOrdered(final BigDecimal value) {
        this.qtyOrdered = value;
    }

    /**
     * Gets the value of the rmaShopOrderDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRmaShopOrderDataTypeRef() {
        return rmaShopOrderDataTypeRef;
    }

    /**
     * Sets the value of the rmaShopOrderDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRmaShopOrderDataTypeRef(final String value) {
        this.rmaShopOrderDataTypeRef = value;
    }

    /**
     * Gets the value of the qtyDone property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyDone() {
        return qtyDone;
    }

    /**
     * Sets the value of the qtyDone property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyDone(final BigDecimal value) {
        this.qtyDone = value;
    }

    /**
     * Gets the value of the holdId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getHoldId() {
        return holdId;
    }

    /**
     * Sets the value of the holdId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setHoldId(final BigDecimal value) {
        this.holdId = value;
    }

    /**
     * Gets the value of the qtyReleased property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyReleased() {
        return qtyReleased;
    }

    /**
     * Sets the value of the qtyReleased property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyReleased(final BigDecimal value) {
        this.qtyReleased = value;
    }

    /**
     * Gets the value of the batchNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the value of the batchNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchNumber(final String value) {
        this.batchNumber = value;
    }

    /**
     * Gets the value of the erpPutawayStorloc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpPutawayStorloc() {
        return erpPutawayStorloc;
    }

    /**
     * Sets the value of the erpPutawayStorloc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpPutawayStorloc(final String value) {
        this.erpPutawayStorloc = value;
    }

    /**
     * Gets the value of the qtyScrapped property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyScrapped() {
        return qtyScrapped;
    }

    /**
     * Sets the value of the qtyScrapped property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyScrapped(final BigDecimal value) {
        this.qtyScrapped = value;
    }

    /**
     * Gets the value of the qtyToBuild property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyToBuild() {
        return qtyToBuild;
    }

    /**
     * Sets the value of the qtyToBuild property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyToBuild(final BigDecimal value) {
        this.qtyToBuild = value;
    }

    /**
     * Gets the value of the scheduledCompDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getScheduledCompDate() {
        return scheduledCompDate;
    }

    /**
     * Sets the value of the scheduledCompDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setScheduledCompDate(final DateTimeInterface value) {
        this.scheduledCompDate = value;
    }

    /**
     * Gets the value of the endUnitNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndUnitNumber() {
        return endUnitNumber;
    }

    /**
     * Sets the value of the endUnitNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndUnitNumber(final String value) {
        this.endUnitNumber = value;
    }

    /**
     * Gets the value of the scheduledStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getScheduledStartDate() {
        return scheduledStartDate;
    }

    /**
     * Sets the value of the scheduledStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setScheduledStartDate(final DateTimeInterface value) {
        this.scheduledStartDate = value;
    }

    /**
     * Gets the value of the rmaSfcDataTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRmaSfcDataTypeRef() {
        return rmaSfcDataTypeRef;
    }

    /**
     * Sets the value of the rmaSfcDataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRmaSfcDataTypeRef(final String value) {
        this.rmaSfcDataTypeRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(final String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the reqSerialChange property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReqSerialChange() {
        return reqSerialChange;
    }

    /**
     * Sets the value of the reqSerialChange property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReqSerialChange(final Boolean value) {
        this.reqSerialChange = value;
    }

    /**
     * Gets the value of the releasedDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getReleasedDate() {
        return releasedDate;
    }

    /**
     * Sets the value of the releasedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setReleasedDate(final DateTimeInterface value) {
        this.releasedDate = value;
    }

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomer(final String value) {
        this.customer = value;
    }

    /**
     * Gets the value of the plannedRouterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlannedRouterRef() {
        return plannedRouterRef;
    }

    /**
     * Sets the value of the plannedRouterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlannedRouterRef(final String value) {
        this.plannedRouterRef = value;
    }

    /**
     * Gets the value of the customerOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerOrder() {
        return customerOrder;
    }

    /**
     * Sets the value of the customerOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerOrder(final String value) {
        this.customerOrder = value;
    }

    /**
     * Gets the value of the plannedItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlannedItemRef() {
        return plannedItemRef;
    }

    /**
     * Sets the value of the plannedItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlannedItemRef(final String value) {
        this.plannedItemRef = value;
    }

    /**
     * Gets the value of the plannedStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getPlannedStartDate() {
        return plannedStartDate;
    }

    /**
     * Sets the value of the plannedStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setPlannedStartDate(final DateTimeInterface value) {
        this.plannedStartDate = value;
    }

    /**
     * Gets the value of the originalStatusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalStatusRef() {
        return originalStatusRef;
    }

    /**
     * Sets the value of the originalStatusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalStatusRef(final String value) {
        this.originalStatusRef = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(final String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(final String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the actualCompDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getActualCompDate() {
        return actualCompDate;
    }

    /**
     * Sets the value of the actualCompDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setActualCompDate(final DateTimeInterface value) {
        this.actualCompDate = value;
    }

    /**
     * Gets the value of the transferSite property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the value of the transferSite property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransferSite(final String value) {
        this.transferSite = value;
    }

    /**
     * Gets the value of the transferType property.
     * 
     * @return
     *     possible object is
     *     {@link TransferType }
     *     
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
     *     
     */
    public void setTransferType(final TransferType value) {
        this.transferType = value;
    }

    /**
     * Gets the value of the shopOrderTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderTypeRef() {
        return shopOrderTypeRef;
    }

    /**
     * Sets the value of the shopOrderTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderTypeRef(final String value) {
        this.shopOrderTypeRef = value;
    }

    /**
     * Gets the value of the actualStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getActualStartDate() {
        return actualStartDate;
    }

    /**
     * Sets the value of the actualStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setActualStartDate(final DateTimeInterface value) {
        this.actualStartDate = value;
    }

    /**
     * Gets the value of the erpProductionVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpProductionVersion() {
        return erpProductionVersion;
    }

    /**
     * Sets the value of the erpProductionVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpProductionVersion(final String value) {
        this.erpProductionVersion = value;
    }

    /**
     * Gets the value of the erpUnitOfMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpUnitOfMeasure() {
        return erpUnitOfMeasure;
    }

    /**
     * Sets the value of the erpUnitOfMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpUnitOfMeasure(final String value) {
        this.erpUnitOfMeasure = value;
    }

    /**
     * Gets the value of the inspectionLot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInspectionLot() {
        return inspectionLot;
    }

    /**
     * Sets the value of the inspectionLot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInspectionLot(final String value) {
        this.inspectionLot = value;
    }

    /**
     * Gets the value of the inspectionGroupSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getInspectionGroupSize() {
        return inspectionGroupSize;
    }

    /**
     * Sets the value of the inspectionGroupSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setInspectionGroupSize(final BigDecimal value) {
        this.inspectionGroupSize = value;
    }

    /**
     * Gets the value of the erpOrder property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErpOrder() {
        return erpOrder;
    }

    /**
     * Sets the value of the erpOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErpOrder(final Boolean value) {
        this.erpOrder = value;
    }

    /**
     * Gets the value of the warehouseNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    /**
     * Sets the value of the warehouseNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWarehouseNumber(final String value) {
        this.warehouseNumber = value;
    }

    /**
     * Gets the value of the underdeliveryTolerance property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUnderdeliveryTolerance() {
        return underdeliveryTolerance;
    }

    /**
     * Sets the value of the underdeliveryTolerance property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUnderdeliveryTolerance(final BigDecimal value) {
        this.underdeliveryTolerance = value;
    }

    /**
     * Gets the value of the overdeliveryTolerance property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOverdeliveryTolerance() {
        return overdeliveryTolerance;
    }

    /**
     * Sets the value of the overdeliveryTolerance property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOverdeliveryTolerance(final BigDecimal value) {
        this.overdeliveryTolerance = value;
    }

    /**
     * Gets the value of the unlimitedOverdelivery property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUnlimitedOverdelivery() {
        return unlimitedOverdelivery;
    }

    /**
     * Sets the value of the unlimitedOverdelivery property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUnlimitedOverdelivery(final Boolean value) {
        this.unlimitedOverdelivery = value;
    }

    /**
     * Gets the value of the minimumDeliveryQty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinimumDeliveryQty() {
        return minimumDeliveryQty;
    }

    /**
     * Sets the value of the minimumDeliveryQty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinimumDeliveryQty(final BigDecimal value) {
        this.minimumDeliveryQty = value;
    }

    /**
     * Gets the value of the maximumDeliveryQty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumDeliveryQty() {
        return maximumDeliveryQty;
    }

    /**
     * Sets the value of the maximumDeliveryQty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumDeliveryQty(final BigDecimal value) {
        this.maximumDeliveryQty = value;
    }

    /**
     * Gets the value of the toleranceDefinedIn property.
     * 
     * @return
     *     possible object is
     *     {@link ToleranceDefinedIn }
     *     
     */
    public ToleranceDefinedIn getToleranceDefinedIn() {
        return toleranceDefinedIn;
    }

    /**
     * Sets the value of the toleranceDefinedIn property.
     * 
     * @param value
     *     allowed object is
     *     {@link ToleranceDefinedIn }
     *     
     */
    public void setToleranceDefinedIn(final ToleranceDefinedIn value) {
        this.toleranceDefinedIn = value;
    }

    /**
     * Gets the value of the shopOrderSfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSfcDO }
     * 
     * 
     */
    @CollectionElementType(ShopOrderSfcDO.class)
    public List<ShopOrderSfcDO> getShopOrderSfcList() {
        // The list is created on first access, so this getter never returns null and callers can
        // add to the result directly. The new list is stored in the field. Even a read through
        // this getter therefore changes the field from null to an empty list.
        if (shopOrderSfcList == null) {
            shopOrderSfcList = new ArrayList<ShopOrderSfcDO>();
        }
        // This returns the live list, not a copy. Whatever the caller adds or removes is exactly
        // what stays attached to this object.
        return this.shopOrderSfcList;
    }

    /**
     * Gets the value of the shopOrderSubassemblyList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSubassemblyList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSubassemblyDO }
     * 
     * 
     */
    @CollectionElementType(ShopOrderSubassemblyDO.class)
    public List<ShopOrderSubassemblyDO> getShopOrderSubassemblyList() {
        // Same lazy creation as the SFC list: the result is never null, and the first call stores
        // a new empty list.
        if (shopOrderSubassemblyList == null) {
            shopOrderSubassemblyList = new ArrayList<ShopOrderSubassemblyDO>();
        }
        return this.shopOrderSubassemblyList;
    }

    /**
     * Gets the value of the shopOrderSfcPlanList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSfcPlanList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSfcPlanDO }
     * 
     * 
     */
    @CollectionElementType(ShopOrderSfcPlanDO.class)
    public List<ShopOrderSfcPlanDO> getShopOrderSfcPlanList() {
        // Same lazy creation: never null, and the returned list is the stored one.
        if (shopOrderSfcPlanList == null) {
            shopOrderSfcPlanList = new ArrayList<ShopOrderSfcPlanDO>();
        }
        return this.shopOrderSfcPlanList;
    }

    /**
     * Gets the value of the shopOrderSubassyPeggedList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSubassyPeggedList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSubassyPeggedDO }
     * 
     * 
     */
    @CollectionElementType(ShopOrderSubassyPeggedDO.class)
    public List<ShopOrderSubassyPeggedDO> getShopOrderSubassyPeggedList() {
        // Same lazy creation: never null, and the returned list is the stored one.
        if (shopOrderSubassyPeggedList == null) {
            shopOrderSubassyPeggedList = new ArrayList<ShopOrderSubassyPeggedDO>();
        }
        return this.shopOrderSubassyPeggedList;
    }

    /**
     * Gets the value of the transferDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransferDataDO }
     * 
     * 
     */
    @CollectionElementType(TransferDataDO.class)
    public List<TransferDataDO> getTransferDataList() {
        // Same lazy creation: never null, and the returned list is the stored one.
        if (transferDataList == null) {
            transferDataList = new ArrayList<TransferDataDO>();
        }
        return this.transferDataList;
    }

    /**
     * Gets the value of the shopOrderInspectionLotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderInspectionLotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderInspectionLotDO }
     * 
     * 
     */
    @CollectionElementType(ShopOrderInspectionLotDO.class)
    public List<ShopOrderInspectionLotDO> getShopOrderInspectionLotList() {
        // Same lazy creation: never null, and the returned list is the stored one.
        if (shopOrderInspectionLotList == null) {
            shopOrderInspectionLotList = new ArrayList<ShopOrderInspectionLotDO>();
        }
        return this.shopOrderInspectionLotList;
    }

    /**
     * Gets the value of the shopOrderScheduleList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderScheduleList().add(newItem);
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
        // Same lazy creation: never null, and the returned list is the stored one.
        if (shopOrderScheduleList == null) {
            shopOrderScheduleList = new ArrayList<ShopOrderScheduleDO>();
        }
        return this.shopOrderScheduleList;
    }

    /**
     * Gets the value of the shopOrderSelectionRulesList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderSelectionRulesList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderSelectionRuleDO }
     * 
     * 
     */
    @CollectionElementType(ShopOrderSelectionRuleDO.class)
    public List<ShopOrderSelectionRuleDO> getShopOrderSelectionRulesList() {
        // Same lazy creation: never null, and the returned list is the stored one.
        if (shopOrderSelectionRulesList == null) {
            shopOrderSelectionRulesList = new ArrayList<ShopOrderSelectionRuleDO>();
        }
        return this.shopOrderSelectionRulesList;
    }

    /**
     * Gets the value of the rmaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRmaNumber() {
        return rmaNumber;
    }

    /**
     * Sets the value of the rmaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRmaNumber(final String value) {
        this.rmaNumber = value;
    }

    /**
     * Gets the value of the shopOrderCharacteristicsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderCharacteristicsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderCharacteristicsDO }
     * 
     * 
     */
    @CollectionElementType(ShopOrderCharacteristicsDO.class)
    public List<ShopOrderCharacteristicsDO> getShopOrderCharacteristicsList() {
        // Same lazy creation: never null, and the returned list is the stored one.
        if (shopOrderCharacteristicsList == null) {
            shopOrderCharacteristicsList = new ArrayList<ShopOrderCharacteristicsDO>();
        }
        return this.shopOrderCharacteristicsList;
    }

    // This is a get-style twin of isCollectParentSerial, and both read the same field. The result
    // is a Boolean and is null when the flag was never set. Unboxing it into a boolean without a
    // check throws NullPointerException.
    public Boolean getCollectParentSerial() {
        return collectParentSerial;
    }

    // Twin of isReqSerialChange, reading the same field; it may return null.
    public Boolean getReqSerialChange() {
        return reqSerialChange;
    }

    // Twin of isErpOrder, reading the same field; it may return null.
    public Boolean getErpOrder() {
        return erpOrder;
    }

    // Twin of isUnlimitedOverdelivery, reading the same field; it may return null.
    public Boolean getUnlimitedOverdelivery() {
        return unlimitedOverdelivery;
    }

    // Equality rests only on the two key columns, site (keyOrder 1) and shopOrder (keyOrder 2).
    // Every other field, every child list and anything held in LockableObject is ignored. Two
    // instances with different quantities, statuses or dates still compare equal if their keys
    // match. A null key matches only a null key on the other side.
    @Override
    public boolean equals(Object value) {
        // A null argument is never equal, as the equals contract requires.
        if (value == null) {
            return false;
        }
        // The instanceof test also admits subclasses. A subclass instance with the same site and
        // shopOrder is equal to a plain ShopOrderDO unless the subclass overrides equals.
        if (!(value instanceof ShopOrderDO)) {
            return false;
        }
        ShopOrderDO compareValue = ((ShopOrderDO) value);
        // The other object's keys are read through its getters, not its fields. A subclass that
        // overrides getSite or getShopOrder therefore takes part with the values those getters
        // return.
        if (this.site!= null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (this.shopOrder!= null) {
            if (!this.shopOrder.equals(compareValue.getShopOrder())) {
                return false;
            }
        } else {
            if (compareValue.getShopOrder()!= null) {
                return false;
            }
        }
        // This is reached only when both keys match, and that includes both being null on both
        // sides. So two objects made with the no-argument constructor compare equal.
        return true;
    }

    // This hashes the same two keys that equals compares, so equal objects always get the same
    // hash; keep the two methods on the same fields. Set both keys before the object goes into a
    // HashSet or becomes a HashMap key. Changing site or shopOrder afterwards leaves it in the
    // wrong bucket, and lookups then miss it.
    @Override
    public int hashCode() {
        // The two string hashes are added, and a null key adds 0. With site "A" (hash 65) and
        // shopOrder "B" (hash 66) the result is 131. Site "B" with shopOrder "A" also gives 131
        // but is not equal, which is allowed for a hash. Both keys null gives 0. int addition
        // wraps on overflow, which does no harm here.
        int result = 0;
        if (this.site!= null) {
            result += site.hashCode();
        }
        if (this.shopOrder!= null) {
            result += shopOrder.hashCode();
        }
        return result;
    }

    // This stores the caller's list itself, so later changes made through the caller's reference
    // show up here too. Null is accepted; the next getter call then replaces it with a new empty
    // list.
    public void setShopOrderSfcList(List<ShopOrderSfcDO> shopOrderSfcList) {
        this.shopOrderSfcList = shopOrderSfcList;
    }

    // Like the other list setters, this keeps the caller's reference, and null is accepted and
    // replaced on the next get.
    public void setShopOrderSubassemblyList(List<ShopOrderSubassemblyDO> shopOrderSubassemblyList) {
        this.shopOrderSubassemblyList = shopOrderSubassemblyList;
    }

    // Keeps the caller's reference; null is replaced by an empty list on the next get.
    public void setShopOrderSfcPlanList(List<ShopOrderSfcPlanDO> shopOrderSfcPlanList) {
        this.shopOrderSfcPlanList = shopOrderSfcPlanList;
    }

    // Keeps the caller's reference; null is replaced by an empty list on the next get.
    public void setShopOrderSubassyPeggedList(List<ShopOrderSubassyPeggedDO> shopOrderSubassyPeggedList) {
        this.shopOrderSubassyPeggedList = shopOrderSubassyPeggedList;
    }

    // Keeps the caller's reference; null is replaced by an empty list on the next get.
    public void setTransferDataList(List<TransferDataDO> transferDataList) {
        this.transferDataList = transferDataList;
    }

    // Keeps the caller's reference; null is replaced by an empty list on the next get.
    public void setShopOrderInspectionLotList(List<ShopOrderInspectionLotDO> shopOrderInspectionLotList) {
        this.shopOrderInspectionLotList = shopOrderInspectionLotList;
    }

    // Keeps the caller's reference; null is replaced by an empty list on the next get.
    public void setShopOrderScheduleList(List<ShopOrderScheduleDO> shopOrderScheduleList) {
        this.shopOrderScheduleList = shopOrderScheduleList;
    }

    // Keeps the caller's reference; null is replaced by an empty list on the next get.
    public void setShopOrderSelectionRulesList(List<ShopOrderSelectionRuleDO> shopOrderSelectionRulesList) {
        this.shopOrderSelectionRulesList = shopOrderSelectionRulesList;
    }

    // Keeps the caller's reference; null is replaced by an empty list on the next get.
    public void setShopOrderCharacteristicsList(List<ShopOrderCharacteristicsDO> shopOrderCharacteristicsList) {
        this.shopOrderCharacteristicsList = shopOrderCharacteristicsList;
    }

}
