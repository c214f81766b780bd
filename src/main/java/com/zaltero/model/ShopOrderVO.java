package com.zaltero.model;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A Serializable value holder for a shop order. Every field is mutable through a setter, and null
 * is accepted everywhere except the primitive erpOrder. The class enforces no relation between the
 * quantities or the dates. Equality and hashing are value based over all fields. An instance
 * stored in a hash-based collection must not be changed while it is there, or it can no longer be
 * found.
 */
public class ShopOrderVO implements Serializable {
    /**
     * Objects serialized earlier can only be read back while this value stays the same. Changing
     * it makes them fail to deserialize with InvalidClassException. Every non-null field must
     * itself be serializable, or writing the object throws NotSerializableException.
     */
    private static final long serialVersionUID = 3918110780782050590L;
    private String shopOrder;

    /**
     * Checked with StatusRef.equals and hashed with StatusRef.hashCode, like every other reference
     * field in this class.
     */
    private StatusRef statusRef;

    private BigInteger priority;

    private ShopOrderTypeRef shopOrderTypeRef;

    private ItemRef plannedItemRef;

    private RouterRef plannedRouterRef;

    private BOMRef plannedBomRef;

    private WorkCenterRef plannedWorkCenterRef;

    /**
     * Calendar objects are mutable and are kept by reference. Changing one after it is set here
     * also changes this object's equals and hashCode results.
     */
    private Calendar plannedStartDate;

    private Calendar plannedCompDate;

    /**
     * The five quantities are compared with BigDecimal.equals and hashed with BigDecimal.hashCode,
     * which both count scale. A qtyToBuild of 10 and one of 10.00 make two otherwise identical
     * orders unequal, and usually give them different hashes.
     */
    private BigDecimal qtyToBuild;

    private BigDecimal qtyOrdered;

    private BigDecimal qtyReleased;

    private BigDecimal qtyDone;

    private BigDecimal qtyScrapped;

    private Calendar actualCompDate;

    private Calendar actualStartDate;

    private BOMRef bomRef;

    private ItemRef itemRef;

    private RouterRef routerRef;

    private CustomerRef customerRef;

    private CustomerOrderRef customerOrderRef;

    private SiteRef siteRef;

    private Calendar createdDateTime;

    private Calendar modifiedDateTime;

    private LCCRef lccRef;

    /**
     * A second StatusRef of the same type as statusRef. Mixing up the two in the constructor call
     * or a setter goes unnoticed by the compiler.
     */
    private StatusRef originalStatusRef;

    private Calendar scheduledCompDate;

    private Calendar scheduledStartDate;

    private Calendar releasedDate;

    private RmaSFCDataTypeRef rmaSFCDataTypeRef;

    private RmaShopOrderDataTypeRef rmaShopOrderDataTypeRef;

    private String transferSite;

    private TransferType transferType;

    private String endUnitNumber;

    /**
     * The only primitive field, so it cannot be null. It defaults to false and is compared with ==
     * rather than equals.
     */
    private boolean erpOrder;

    private String batchNumber;

    /**
     * For the six array fields, null matches only null, and an empty array matches only another
     * empty array. Non-empty arrays must have the same length and equal elements at each position.
     */
    private ShopOrderSFCPlanVO[] shopOrderSFCPlanArray;

    private ShopOrderSFCVO[] shopOrderSFCArray;

    private ShopOrderSubassemblyVO[] shopOrderSubassemblyArray;

    private ShopOrderSubassyPeggedVO[] shopOrderSubassyPeggedArray;

    private TransferDataVO[] transferDataArray;

    private CustomField[] customFieldArray;

    /**
     * Leaves every reference field null and erpOrder false. Such an instance equals another no-arg
     * instance, and both hash to 1238.
     */
    public ShopOrderVO() {
    }

    /**
     * The parameters follow the order of the field declarations. Many neighbours share a type:
     * five BigDecimal quantities, several Calendar dates, two StatusRef, and two each of ItemRef,
     * RouterRef and BOMRef. Passing two of them in the wrong order still compiles. Arrays and
     * Calendar objects are stored as given, not copied.
     */
    public ShopOrderVO(String shopOrder, StatusRef statusRef, BigInteger priority, ShopOrderTypeRef shopOrderTypeRef,
            ItemRef plannedItemRef, RouterRef plannedRouterRef, BOMRef plannedBomRef,
            WorkCenterRef plannedWorkCenterRef, Calendar plannedStartDate, Calendar plannedCompDate,
            BigDecimal qtyToBuild, BigDecimal qtyOrdered, BigDecimal qtyReleased, BigDecimal qtyDone,
            BigDecimal qtyScrapped, Calendar actualCompDate, Calendar actualStartDate, BOMRef bomRef, ItemRef itemRef,
            RouterRef routerRef, CustomerRef customerRef, CustomerOrderRef customerOrderRef, SiteRef siteRef,
            Calendar createdDateTime, Calendar modifiedDateTime, LCCRef lccRef, StatusRef originalStatusRef,
            Calendar scheduledCompDate, Calendar scheduledStartDate, Calendar releasedDate,
            RmaSFCDataTypeRef rmaSFCDataTypeRef, RmaShopOrderDataTypeRef rmaShopOrderDataTypeRef, String transferSite,
            TransferType transferType, String endUnitNumber, boolean erpOrder, String batchNumber,
            ShopOrderSFCPlanVO[] shopOrderSFCPlanArray, ShopOrderSFCVO[] shopOrderSFCArray,
            ShopOrderSubassemblyVO[] shopOrderSubassemblyArray, ShopOrderSubassyPeggedVO[] shopOrderSubassyPeggedArray,
            TransferDataVO[] transferDataArray, CustomField[] customFieldArray) {
        this.shopOrder = shopOrder;
        this.statusRef = statusRef;
        this.priority = priority;
        this.shopOrderTypeRef = shopOrderTypeRef;
        this.plannedItemRef = plannedItemRef;
        this.plannedRouterRef = plannedRouterRef;
        this.plannedBomRef = plannedBomRef;
        this.plannedWorkCenterRef = plannedWorkCenterRef;
        this.plannedStartDate = plannedStartDate;
        this.plannedCompDate = plannedCompDate;
        this.qtyToBuild = qtyToBuild;
        this.qtyOrdered = qtyOrdered;
        this.qtyReleased = qtyReleased;
        this.qtyDone = qtyDone;
        this.qtyScrapped = qtyScrapped;
        this.actualCompDate = actualCompDate;
        this.actualStartDate = actualStartDate;
        this.bomRef = bomRef;
        this.itemRef = itemRef;
        this.routerRef = routerRef;
        this.customerRef = customerRef;
        this.customerOrderRef = customerOrderRef;
        this.siteRef = siteRef;
        this.createdDateTime = createdDateTime;
        this.modifiedDateTime = modifiedDateTime;
        this.lccRef = lccRef;
        this.originalStatusRef = originalStatusRef;
        this.scheduledCompDate = scheduledCompDate;
        this.scheduledStartDate = scheduledStartDate;
        this.releasedDate = releasedDate;
        this.rmaSFCDataTypeRef = rmaSFCDataTypeRef;
        this.rmaShopOrderDataTypeRef = rmaShopOrderDataTypeRef;
        this.transferSite = transferSite;
        this.transferType = transferType;
        this.endUnitNumber = endUnitNumber;
        this.erpOrder = erpOrder;
        this.batchNumber = batchNumber;
        this.shopOrderSFCPlanArray = shopOrderSFCPlanArray;
        this.shopOrderSFCArray = shopOrderSFCArray;
        this.shopOrderSubassemblyArray = shopOrderSubassemblyArray;
        this.shopOrderSubassyPeggedArray = shopOrderSubassyPeggedArray;
        this.transferDataArray = transferDataArray;
        this.customFieldArray = customFieldArray;
    }

    /**
     * Gets the shopOrder value for this ShopOrder.
     * 
     * @return shopOrder
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the shopOrder value for this ShopOrder.
     * 
     * @param shopOrder
     */
    public void setShopOrder(String shopOrder) {
        this.shopOrder = shopOrder;
    }

    /**
     * Gets the statusRef value for this ShopOrder.
     * 
     * @return statusRef
     */
    public StatusRef getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the statusRef value for this ShopOrder.
     * 
     * @param statusRef
     */
    public void setStatusRef(StatusRef statusRef) {
        this.statusRef = statusRef;
    }

    /**
     * Gets the priority value for this ShopOrder.
     * 
     * @return priority
     */
    public BigInteger getPriority() {
        return priority;
    }

    /**
     * Sets the priority value for this ShopOrder.
     * 
     * @param priority
     */
    public void setPriority(BigInteger priority) {
        this.priority = priority;
    }

    /**
     * Gets the shopOrderTypeRef value for this ShopOrder.
     * 
     * @return shopOrderTypeRef
     */
    public ShopOrderTypeRef getShopOrderTypeRef() {
        return shopOrderTypeRef;
    }

    /**
     * Sets the shopOrderTypeRef value for this ShopOrder.
     * 
     * @param shopOrderTypeRef
     */
    public void setShopOrderTypeRef(ShopOrderTypeRef shopOrderTypeRef) {
        this.shopOrderTypeRef = shopOrderTypeRef;
    }

    /**
     * Gets the plannedItemRef value for this ShopOrder.
     * 
     * @return plannedItemRef
     */
    public ItemRef getPlannedItemRef() {
        return plannedItemRef;
    }

    /**
     * Sets the plannedItemRef value for this ShopOrder.
     * 
     * @param plannedItemRef
     */
    public void setPlannedItemRef(ItemRef plannedItemRef) {
        this.plannedItemRef = plannedItemRef;
    }

    /**
     * Gets the plannedRouterRef value for this ShopOrder.
     * 
     * @return plannedRouterRef
     */
    public RouterRef getPlannedRouterRef() {
        return plannedRouterRef;
    }

    /**
     * Sets the plannedRouterRef value for this ShopOrder.
     * 
     * @param plannedRouterRef
     */
    public void setPlannedRouterRef(RouterRef plannedRouterRef) {
        this.plannedRouterRef = plannedRouterRef;
    }

    /**
     * Gets the plannedBomRef value for this ShopOrder.
     * 
     * @return plannedBomRef
     */
    public BOMRef getPlannedBomRef() {
        return plannedBomRef;
    }

    /**
     * Sets the plannedBomRef value for this ShopOrder.
     * 
     * @param plannedBomRef
     */
    public void setPlannedBomRef(BOMRef plannedBomRef) {
        this.plannedBomRef = plannedBomRef;
    }

    /**
     * Gets the plannedWorkCenterRef value for this ShopOrder.
     * 
     * @return plannedWorkCenterRef
     */
    public WorkCenterRef getPlannedWorkCenterRef() {
        return plannedWorkCenterRef;
    }

    /**
     * Sets the plannedWorkCenterRef value for this ShopOrder.
     * 
     * @param plannedWorkCenterRef
     */
    public void setPlannedWorkCenterRef(WorkCenterRef plannedWorkCenterRef) {
        this.plannedWorkCenterRef = plannedWorkCenterRef;
    }

    /**
     * Gets the plannedStartDate value for this ShopOrder.
     * 
     * @return plannedStartDate
     */
    public Calendar getPlannedStartDate() {
        return plannedStartDate;
    }

    /**
     * Sets the plannedStartDate value for this ShopOrder.
     * 
     * @param plannedStartDate
     */
    public void setPlannedStartDate(Calendar plannedStartDate) {
        this.plannedStartDate = plannedStartDate;
    }

    /**
     * Gets the plannedCompDate value for this ShopOrder.
     * 
     * @return plannedCompDate
     */
    public Calendar getPlannedCompDate() {
        return plannedCompDate;
    }

    /**
     * Sets the plannedCompDate value for this ShopOrder.
     * 
     * @param plannedCompDate
     */
    public void setPlannedCompDate(Calendar plannedCompDate) {
        this.plannedCompDate = plannedCompDate;
    }

    /**
     * Gets the qtyToBuild value for this ShopOrder.
     * 
     * @return qtyToBuild
     */
    public BigDecimal getQtyToBuild() {
        return qtyToBuild;
    }

    /**
     * Sets the qtyToBuild value for this ShopOrder.
     * 
     * @param qtyToBuild
     */
    public void setQtyToBuild(BigDecimal qtyToBuild) {
        this.qtyToBuild = qtyToBuild;
    }

    /**
     * Gets the qtyOrdered value for this ShopOrder.
     * 
     * @return qtyOrdered
     */
    public BigDecimal getQtyOrdered() {
        return qtyOrdered;
    }

    /**
     * Sets the qtyOrdered value for this ShopOrder.
     * 
     * @param qtyOrdered
     */
    public void setQtyOrdered(BigDecimal qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    /**
     * Gets the qtyReleased value for this ShopOrder.
     * 
     * @return qtyReleased
     */
    public BigDecimal getQtyReleased() {
        return qtyReleased;
    }

    /**
     * Sets the qtyReleased value for this ShopOrder.
     * 
     * @param qtyReleased
     */
    public void setQtyReleased(BigDecimal qtyReleased) {
        this.qtyReleased = qtyReleased;
    }

    /**
     * Gets the qtyDone value for this ShopOrder.
     * 
     * @return qtyDone
     */
    public BigDecimal getQtyDone() {
        return qtyDone;
    }

    /**
     * Sets the qtyDone value for this ShopOrder.
     * 
     * @param qtyDone
     */
    public void setQtyDone(BigDecimal qtyDone) {
        this.qtyDone = qtyDone;
    }

    /**
     * Gets the qtyScrapped value for this ShopOrder.
     * 
     * @return qtyScrapped
     */
    public BigDecimal getQtyScrapped() {
        return qtyScrapped;
    }

    /**
     * Sets the qtyScrapped value for this ShopOrder.
     * 
     * @param qtyScrapped
     */
    public void setQtyScrapped(BigDecimal qtyScrapped) {
        this.qtyScrapped = qtyScrapped;
    }

    /**
     * Gets the actualCompDate value for this ShopOrder.
     * 
     * @return actualCompDate
     */
    public Calendar getActualCompDate() {
        return actualCompDate;
    }

    /**
     * Sets the actualCompDate value for this ShopOrder.
     * 
     * @param actualCompDate
     */
    public void setActualCompDate(Calendar actualCompDate) {
        this.actualCompDate = actualCompDate;
    }

    /**
     * Gets the actualStartDate value for this ShopOrder.
     * 
     * @return actualStartDate
     */
    public Calendar getActualStartDate() {
        return actualStartDate;
    }

    /**
     * Sets the actualStartDate value for this ShopOrder.
     * 
     * @param actualStartDate
     */
    public void setActualStartDate(Calendar actualStartDate) {
        this.actualStartDate = actualStartDate;
    }

    /**
     * Gets the bomRef value for this ShopOrder.
     * 
     * @return bomRef
     */
    public BOMRef getBomRef() {
        return bomRef;
    }

    /**
     * Sets the bomRef value for this ShopOrder.
     * 
     * @param bomRef
     */
    public void setBomRef(BOMRef bomRef) {
        this.bomRef = bomRef;
    }

    /**
     * Gets the itemRef value for this ShopOrder.
     * 
     * @return itemRef
     */
    public ItemRef getItemRef() {
        return itemRef;
    }

    /**
     * Sets the itemRef value for this ShopOrder.
     * 
     * @param itemRef
     */
    public void setItemRef(ItemRef itemRef) {
        this.itemRef = itemRef;
    }

    /**
     * Gets the routerRef value for this ShopOrder.
     * 
     * @return routerRef
     */
    public RouterRef getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the routerRef value for this ShopOrder.
     * 
     * @param routerRef
     */
    public void setRouterRef(RouterRef routerRef) {
        this.routerRef = routerRef;
    }

    /**
     * Gets the customerRef value for this ShopOrder.
     * 
     * @return customerRef
     */
    public CustomerRef getCustomerRef() {
        return customerRef;
    }

    /**
     * Sets the customerRef value for this ShopOrder.
     * 
     * @param customerRef
     */
    public void setCustomerRef(CustomerRef customerRef) {
        this.customerRef = customerRef;
    }

    /**
     * Gets the customerOrderRef value for this ShopOrder.
     * 
     * @return customerOrderRef
     */
    public CustomerOrderRef getCustomerOrderRef() {
        return customerOrderRef;
    }

    /**
     * Sets the customerOrderRef value for this ShopOrder.
     * 
     * @param customerOrderRef
     */
    public void setCustomerOrderRef(CustomerOrderRef customerOrderRef) {
        this.customerOrderRef = customerOrderRef;
    }

    /**
     * Gets the siteRef value for this ShopOrder.
     * 
     * @return siteRef
     */
    public SiteRef getSiteRef() {
        return siteRef;
    }

    /**
     * Sets the siteRef value for this ShopOrder.
     * 
     * @param siteRef
     */
    public void setSiteRef(SiteRef siteRef) {
        this.siteRef = siteRef;
    }

    /**
     * Gets the createdDateTime value for this ShopOrder.
     * 
     * @return createdDateTime
     */
    public Calendar getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the createdDateTime value for this ShopOrder.
     * 
     * @param createdDateTime
     */
    public void setCreatedDateTime(Calendar createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Gets the modifiedDateTime value for this ShopOrder.
     * 
     * @return modifiedDateTime
     */
    public Calendar getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the modifiedDateTime value for this ShopOrder.
     * 
     * @param modifiedDateTime
     */
    public void setModifiedDateTime(Calendar modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the lccRef value for this ShopOrder.
     * 
     * @return lccRef
     */
    public LCCRef getLccRef() {
        return lccRef;
    }

    /**
     * Sets the lccRef value for this ShopOrder.
     * 
     * @param lccRef
     */
    public void setLccRef(LCCRef lccRef) {
        this.lccRef = lccRef;
    }

    /**
     * Gets the originalStatusRef value for this ShopOrder.
     * 
     * @return originalStatusRef
     */
    public StatusRef getOriginalStatusRef() {
        return originalStatusRef;
    }

    /**
     * Sets the originalStatusRef value for this ShopOrder.
     * 
     * @param originalStatusRef
     */
    public void setOriginalStatusRef(StatusRef originalStatusRef) {
        this.originalStatusRef = originalStatusRef;
    }

    /**
     * Gets the scheduledCompDate value for this ShopOrder.
     * 
     * @return scheduledCompDate
     */
    public Calendar getScheduledCompDate() {
        return scheduledCompDate;
    }

    /**
     * Sets the scheduledCompDate value for this ShopOrder.
     * 
     * @param scheduledCompDate
     */
    public void setScheduledCompDate(Calendar scheduledCompDate) {
        this.scheduledCompDate = scheduledCompDate;
    }

    /**
     * Gets the scheduledStartDate value for this ShopOrder.
     * 
     * @return scheduledStartDate
     */
    public Calendar getScheduledStartDate() {
        return scheduledStartDate;
    }

    /**
     * Sets the scheduledStartDate value for this ShopOrder.
     * 
     * @param scheduledStartDate
     */
    public void setScheduledStartDate(Calendar scheduledStartDate) {
        this.scheduledStartDate = scheduledStartDate;
    }

    /**
     * Gets the releasedDate value for this ShopOrder.
     * 
     * @return releasedDate
     */
    public Calendar getReleasedDate() {
        return releasedDate;
    }

    /**
     * Sets the releasedDate value for this ShopOrder.
     * 
     * @param releasedDate
     */
    public void setReleasedDate(Calendar releasedDate) {
        this.releasedDate = releasedDate;
    }

    /**
     * Gets the rmaSFCDataTypeRef value for this ShopOrder.
     * 
     * @return rmaSFCDataTypeRef
     */
    public RmaSFCDataTypeRef getRmaSFCDataTypeRef() {
        return rmaSFCDataTypeRef;
    }

    /**
     * Sets the rmaSFCDataTypeRef value for this ShopOrder.
     * 
     * @param rmaSFCDataTypeRef
     */
    public void setRmaSFCDataTypeRef(RmaSFCDataTypeRef rmaSFCDataTypeRef) {
        this.rmaSFCDataTypeRef = rmaSFCDataTypeRef;
    }

    /**
     * Gets the rmaShopOrderDataTypeRef value for this ShopOrder.
     * 
     * @return rmaShopOrderDataTypeRef
     */
    public RmaShopOrderDataTypeRef getRmaShopOrderDataTypeRef() {
        return rmaShopOrderDataTypeRef;
    }

    /**
     * Sets the rmaShopOrderDataTypeRef value for this ShopOrder.
     * 
     * @param rmaShopOrderDataTypeRef
     */
    public void setRmaShopOrderDataTypeRef(RmaShopOrderDataTypeRef rmaShopOrderDataTypeRef) {
        this.rmaShopOrderDataTypeRef = rmaShopOrderDataTypeRef;
    }

    /**
     * Gets the transferSite value for this ShopOrder.
     * 
     * @return transferSite
     */
    public String getTransferSite() {
        return transferSite;
    }

    /**
     * Sets the transferSite value for this ShopOrder.
     * 
     * @param transferSite
     */
    public void setTransferSite(String transferSite) {
        this.transferSite = transferSite;
    }

    /**
     * Gets the transferType value for this ShopOrder.
     * 
     * @return transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the transferType value for this ShopOrder.
     * 
     * @param transferType
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Gets the endUnitNumber value for this ShopOrder.
     * 
     * @return endUnitNumber
     */
    public String getEndUnitNumber() {
        return endUnitNumber;
    }

    /**
     * Sets the endUnitNumber value for this ShopOrder.
     * 
     * @param endUnitNumber
     */
    public void setEndUnitNumber(String endUnitNumber) {
        this.endUnitNumber = endUnitNumber;
    }

    /**
     * Gets the erpOrder value for this ShopOrder.
     * 
     * @return erpOrder
     */
    public boolean isErpOrder() {
        // Boolean getter with the is prefix; equals and hashCode read erpOrder through it on other
        // instances.
        return erpOrder;
    }

    /**
     * Sets the erpOrder value for this ShopOrder.
     * 
     * @param erpOrder
     */
    public void setErpOrder(boolean erpOrder) {
        this.erpOrder = erpOrder;
    }

    /**
     * Gets the batchNumber value for this ShopOrder.
     * 
     * @return batchNumber
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the batchNumber value for this ShopOrder.
     * 
     * @param batchNumber
     */
    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * Gets the shopOrderSFCPlanArray value for this ShopOrder.
     * 
     * @return shopOrderSFCPlanArray
     */
    public ShopOrderSFCPlanVO[] getShopOrderSFCPlanArray() {
        // Returns the stored array itself, so writing into it changes this object, including its
        // equals and hashCode.
        return shopOrderSFCPlanArray;
    }

    /**
     * Sets the shopOrderSFCPlanArray value for this ShopOrder.
     * 
     * @param shopOrderSFCPlanArray
     */
    public void setShopOrderSFCPlanArray(ShopOrderSFCPlanVO[] shopOrderSFCPlanArray) {
        // Keeps the caller's array, so later writes by the caller show through here.
        this.shopOrderSFCPlanArray = shopOrderSFCPlanArray;
    }

    /**
     * Gets the shopOrderSFCArray value for this ShopOrder.
     * 
     * @return shopOrderSFCArray
     */
    public ShopOrderSFCVO[] getShopOrderSFCArray() {
        return shopOrderSFCArray;
    }

    /**
     * Sets the shopOrderSFCArray value for this ShopOrder.
     * 
     * @param shopOrderSFCArray
     */
    public void setShopOrderSFCArray(ShopOrderSFCVO[] shopOrderSFCArray) {
        this.shopOrderSFCArray = shopOrderSFCArray;
    }

    /**
     * Gets the shopOrderSubassemblyArray value for this ShopOrder.
     * 
     * @return shopOrderSubassemblyArray
     */
    public ShopOrderSubassemblyVO[] getShopOrderSubassemblyArray() {
        return shopOrderSubassemblyArray;
    }

    /**
     * Sets the shopOrderSubassemblyArray value for this ShopOrder.
     * 
     * @param shopOrderSubassemblyArray
     */
    public void setShopOrderSubassemblyArray(ShopOrderSubassemblyVO[] shopOrderSubassemblyArray) {
        this.shopOrderSubassemblyArray = shopOrderSubassemblyArray;
    }

    /**
     * Gets the shopOrderSubassyPeggedArray value for this ShopOrder.
     * 
     * @return shopOrderSubassyPeggedArray
     */
    public ShopOrderSubassyPeggedVO[] getShopOrderSubassyPeggedArray() {
        return shopOrderSubassyPeggedArray;
    }

    /**
     * Sets the shopOrderSubassyPeggedArray value for this ShopOrder.
     * 
     * @param shopOrderSubassyPeggedArray
     */
    public void setShopOrderSubassyPeggedArray(ShopOrderSubassyPeggedVO[] shopOrderSubassyPeggedArray) {
        this.shopOrderSubassyPeggedArray = shopOrderSubassyPeggedArray;
    }

    /**
     * Gets the transferDataArray value for this ShopOrder.
     * 
     * @return transferDataArray
     */
    public TransferDataVO[] getTransferDataArray() {
        return transferDataArray;
    }

    /**
     * Sets the transferDataArray value for this ShopOrder.
     * 
     * @param transferDataArray
     */
    public void setTransferDataArray(TransferDataVO[] transferDataArray) {
        this.transferDataArray = transferDataArray;
    }

    /**
     * Gets the customFieldArray value for this ShopOrder.
     * 
     * @return customFieldArray
     */
    public CustomField[] getCustomFieldArray() {
        return customFieldArray;
    }

    /**
     * Sets the customFieldArray value for this ShopOrder.
     * 
     * @param customFieldArray
     */
    public void setCustomFieldArray(CustomField[] customFieldArray) {
        this.customFieldArray = customFieldArray;
    }

    /**
     * Adding or removing a field means changing this expression, the hashCode sums and the
     * constructor together. Otherwise equal objects can end up with different hashes. Only this
     * instance's monitor is held; other's values are read through its getters without taking its
     * lock.
     */
    @Override
    public synchronized boolean equals(Object obj) {
        // A null argument is never equal to an instance.
        if (obj == null)
            return false;
        // instanceof also admits subclasses, and other's values are read through its getters. A
        // subclass that overrides a getter therefore takes part in the comparison on its own
        // terms.
        if (!(obj instanceof ShopOrderVO))
            return false;
        ShopOrderVO other = (ShopOrderVO) obj;
        // The identity check comes after the type check and the cast. Comparing an instance with
        // itself still returns true without walking the fields.
        if (this == obj)
            return true;
        // Starts from true so that every field comparison below joins the same chain of &&.
        // Evaluation stops at the first field that differs.
        boolean _equals;
        // Every one of the 43 fields takes part, including createdDateTime and modifiedDateTime.
        // Two copies of one order that differ only in a timestamp are therefore unequal.
        // BigDecimal.equals counts scale, so 5 and 5.0 differ. Calendar.equals compares time zone
        // and calendar settings as well as the instant. A field that is null here matches only a
        // null value from other.
        _equals = true
                && ((this.shopOrder == null && other.getShopOrder() == null) || (this.shopOrder != null && this.shopOrder
                        .equals(other.getShopOrder())))
                && ((this.statusRef == null && other.getStatusRef() == null) || (this.statusRef != null && this.statusRef
                        .equals(other.getStatusRef())))
                && ((this.priority == null && other.getPriority() == null) || (this.priority != null && this.priority
                        .equals(other.getPriority())))
                && ((this.shopOrderTypeRef == null && other.getShopOrderTypeRef() == null) || (this.shopOrderTypeRef != null && this.shopOrderTypeRef
                        .equals(other.getShopOrderTypeRef())))
                && ((this.plannedItemRef == null && other.getPlannedItemRef() == null) || (this.plannedItemRef != null && this.plannedItemRef
                        .equals(other.getPlannedItemRef())))
                && ((this.plannedRouterRef == null && other.getPlannedRouterRef() == null) || (this.plannedRouterRef != null && this.plannedRouterRef
                        .equals(other.getPlannedRouterRef())))
                && ((this.plannedBomRef == null && other.getPlannedBomRef() == null) || (this.plannedBomRef != null && this.plannedBomRef
                        .equals(other.getPlannedBomRef())))
                && ((this.plannedWorkCenterRef == null && other.getPlannedWorkCenterRef() == null) || (this.plannedWorkCenterRef != null && this.plannedWorkCenterRef
                        .equals(other.getPlannedWorkCenterRef())))
                && ((this.plannedStartDate == null && other.getPlannedStartDate() == null) || (this.plannedStartDate != null && this.plannedStartDate
                        .equals(other.getPlannedStartDate())))
                && ((this.plannedCompDate == null && other.getPlannedCompDate() == null) || (this.plannedCompDate != null && this.plannedCompDate
                        .equals(other.getPlannedCompDate())))
                && ((this.qtyToBuild == null && other.getQtyToBuild() == null) || (this.qtyToBuild != null && this.qtyToBuild
                        .equals(other.getQtyToBuild())))
                && ((this.qtyOrdered == null && other.getQtyOrdered() == null) || (this.qtyOrdered != null && this.qtyOrdered
                        .equals(other.getQtyOrdered())))
                && ((this.qtyReleased == null && other.getQtyReleased() == null) || (this.qtyReleased != null && this.qtyReleased
                        .equals(other.getQtyReleased())))
                && ((this.qtyDone == null && other.getQtyDone() == null) || (this.qtyDone != null && this.qtyDone
                        .equals(other.getQtyDone())))
                && ((this.qtyScrapped == null && other.getQtyScrapped() == null) || (this.qtyScrapped != null && this.qtyScrapped
                        .equals(other.getQtyScrapped())))
                && ((this.actualCompDate == null && other.getActualCompDate() == null) || (this.actualCompDate != null && this.actualCompDate
                        .equals(other.getActualCompDate())))
                && ((this.actualStartDate == null && other.getActualStartDate() == null) || (this.actualStartDate != null && this.actualStartDate
                        .equals(other.getActualStartDate())))
                && ((this.bomRef == null && other.getBomRef() == null) || (this.bomRef != null && this.bomRef
                        .equals(other.getBomRef())))
                && ((this.itemRef == null && other.getItemRef() == null) || (this.itemRef != null && this.itemRef
                        .equals(other.getItemRef())))
                && ((this.routerRef == null && other.getRouterRef() == null) || (this.routerRef != null && this.routerRef
                        .equals(other.getRouterRef())))
                && ((this.customerRef == null && other.getCustomerRef() == null) || (this.customerRef != null && this.customerRef
                        .equals(other.getCustomerRef())))
                && ((this.customerOrderRef == null && other.getCustomerOrderRef() == null) || (this.customerOrderRef != null && this.customerOrderRef
                        .equals(other.getCustomerOrderRef())))
                && ((this.siteRef == null && other.getSiteRef() == null) || (this.siteRef != null && this.siteRef
                        .equals(other.getSiteRef())))
                && ((this.createdDateTime == null && other.getCreatedDateTime() == null) || (this.createdDateTime != null && this.createdDateTime
                        .equals(other.getCreatedDateTime())))
                && ((this.modifiedDateTime == null && other.getModifiedDateTime() == null) || (this.modifiedDateTime != null && this.modifiedDateTime
                        .equals(other.getModifiedDateTime())))
                && ((this.lccRef == null && other.getLccRef() == null) || (this.lccRef != null && this.lccRef
                        .equals(other.getLccRef())))
                && ((this.originalStatusRef == null && other.getOriginalStatusRef() == null) || (this.originalStatusRef != null && this.originalStatusRef
                        .equals(other.getOriginalStatusRef())))
                && ((this.scheduledCompDate == null && other.getScheduledCompDate() == null) || (this.scheduledCompDate != null && this.scheduledCompDate
                        .equals(other.getScheduledCompDate())))
                && ((this.scheduledStartDate == null && other.getScheduledStartDate() == null) || (this.scheduledStartDate != null && this.scheduledStartDate
                        .equals(other.getScheduledStartDate())))
                && ((this.releasedDate == null && other.getReleasedDate() == null) || (this.releasedDate != null && this.releasedDate
                        .equals(other.getReleasedDate())))
                && ((this.rmaSFCDataTypeRef == null && other.getRmaSFCDataTypeRef() == null) || (this.rmaSFCDataTypeRef != null && this.rmaSFCDataTypeRef
                        .equals(other.getRmaSFCDataTypeRef())))
                && ((this.rmaShopOrderDataTypeRef == null && other.getRmaShopOrderDataTypeRef() == null) || (this.rmaShopOrderDataTypeRef != null && this.rmaShopOrderDataTypeRef
                        .equals(other.getRmaShopOrderDataTypeRef())))
                && ((this.transferSite == null && other.getTransferSite() == null) || (this.transferSite != null && this.transferSite
                        .equals(other.getTransferSite())))
                && ((this.transferType == null && other.getTransferType() == null) || (this.transferType != null && this.transferType
                        .equals(other.getTransferType())))
                && ((this.endUnitNumber == null && other.getEndUnitNumber() == null) || (this.endUnitNumber != null && this.endUnitNumber
                        .equals(other.getEndUnitNumber())))
                && this.erpOrder == other.isErpOrder()
                && ((this.batchNumber == null && other.getBatchNumber() == null) || (this.batchNumber != null && this.batchNumber
                        .equals(other.getBatchNumber())))
                && ((this.shopOrderSFCPlanArray == null && other.getShopOrderSFCPlanArray() == null) || (this.shopOrderSFCPlanArray != null && Arrays
                        .equals(this.shopOrderSFCPlanArray, other.getShopOrderSFCPlanArray())))
                && ((this.shopOrderSFCArray == null && other.getShopOrderSFCArray() == null) || (this.shopOrderSFCArray != null && Arrays
                        .equals(this.shopOrderSFCArray, other.getShopOrderSFCArray())))
                && ((this.shopOrderSubassemblyArray == null && other.getShopOrderSubassemblyArray() == null) || (this.shopOrderSubassemblyArray != null && Arrays
                        .equals(this.shopOrderSubassemblyArray, other.getShopOrderSubassemblyArray())))
                && ((this.shopOrderSubassyPeggedArray == null && other.getShopOrderSubassyPeggedArray() == null) || (this.shopOrderSubassyPeggedArray != null && Arrays
                        .equals(this.shopOrderSubassyPeggedArray, other.getShopOrderSubassyPeggedArray())))
                && ((this.transferDataArray == null && other.getTransferDataArray() == null) || (this.transferDataArray != null && Arrays
                        .equals(this.transferDataArray, other.getTransferDataArray())))
                && ((this.customFieldArray == null && other.getCustomFieldArray() == null) || (this.customFieldArray != null && Arrays
                        .equals(this.customFieldArray, other.getCustomFieldArray())));
        // True only when every field matched, or when obj is this same instance.
        return _equals;
    }

    @Override
    public synchronized int hashCode() {
        // The hash starts at 1 and adds the hash of every non-null field. Overflow of the int sum
        // wraps silently, which the hash contract allows. Addition does not depend on order, so
        // swapping two values between fields leaves the hash unchanged. For example, the same
        // ItemRef swapped between itemRef and plannedItemRef gives the same hash.
        int _hashCode = 1;
        // Each nullable field is read through its getter, so a subclass that overrides a getter
        // changes the hash too. A null value adds nothing.
        if (getShopOrder() != null) {
            _hashCode += getShopOrder().hashCode();
        }
        if (getStatusRef() != null) {
            _hashCode += getStatusRef().hashCode();
        }
        if (getPriority() != null) {
            _hashCode += getPriority().hashCode();
        }
        if (getShopOrderTypeRef() != null) {
            _hashCode += getShopOrderTypeRef().hashCode();
        }
        if (getPlannedItemRef() != null) {
            _hashCode += getPlannedItemRef().hashCode();
        }
        if (getPlannedRouterRef() != null) {
            _hashCode += getPlannedRouterRef().hashCode();
        }
        if (getPlannedBomRef() != null) {
            _hashCode += getPlannedBomRef().hashCode();
        }
        if (getPlannedWorkCenterRef() != null) {
            _hashCode += getPlannedWorkCenterRef().hashCode();
        }
        if (getPlannedStartDate() != null) {
            _hashCode += getPlannedStartDate().hashCode();
        }
        if (getPlannedCompDate() != null) {
            _hashCode += getPlannedCompDate().hashCode();
        }
        if (getQtyToBuild() != null) {
            _hashCode += getQtyToBuild().hashCode();
        }
        if (getQtyOrdered() != null) {
            _hashCode += getQtyOrdered().hashCode();
        }
        if (getQtyReleased() != null) {
            _hashCode += getQtyReleased().hashCode();
        }
        if (getQtyDone() != null) {
            _hashCode += getQtyDone().hashCode();
        }
        if (getQtyScrapped() != null) {
            _hashCode += getQtyScrapped().hashCode();
        }
        if (getActualCompDate() != null) {
            _hashCode += getActualCompDate().hashCode();
        }
        if (getActualStartDate() != null) {
            _hashCode += getActualStartDate().hashCode();
        }
        if (getBomRef() != null) {
            _hashCode += getBomRef().hashCode();
        }
        if (getItemRef() != null) {
            _hashCode += getItemRef().hashCode();
        }
        if (getRouterRef() != null) {
            _hashCode += getRouterRef().hashCode();
        }
        if (getCustomerRef() != null) {
            _hashCode += getCustomerRef().hashCode();
        }
        if (getCustomerOrderRef() != null) {
            _hashCode += getCustomerOrderRef().hashCode();
        }
        if (getSiteRef() != null) {
            _hashCode += getSiteRef().hashCode();
        }
        if (getCreatedDateTime() != null) {
            _hashCode += getCreatedDateTime().hashCode();
        }
        if (getModifiedDateTime() != null) {
            _hashCode += getModifiedDateTime().hashCode();
        }
        if (getLccRef() != null) {
            _hashCode += getLccRef().hashCode();
        }
        if (getOriginalStatusRef() != null) {
            _hashCode += getOriginalStatusRef().hashCode();
        }
        if (getScheduledCompDate() != null) {
            _hashCode += getScheduledCompDate().hashCode();
        }
        if (getScheduledStartDate() != null) {
            _hashCode += getScheduledStartDate().hashCode();
        }
        if (getReleasedDate() != null) {
            _hashCode += getReleasedDate().hashCode();
        }
        if (getRmaSFCDataTypeRef() != null) {
            _hashCode += getRmaSFCDataTypeRef().hashCode();
        }
        if (getRmaShopOrderDataTypeRef() != null) {
            _hashCode += getRmaShopOrderDataTypeRef().hashCode();
        }
        if (getTransferSite() != null) {
            _hashCode += getTransferSite().hashCode();
        }
        if (getTransferType() != null) {
            _hashCode += getTransferType().hashCode();
        }
        if (getEndUnitNumber() != null) {
            _hashCode += getEndUnitNumber().hashCode();
        }
        // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so erpOrder always adds to the
        // hash, unlike the nullable fields. An instance with every reference field null hashes to
        // 1 + 1237 = 1238 when erpOrder is false, and to 1 + 1231 = 1232 when it is true.
        _hashCode += (isErpOrder() ? Boolean.TRUE : Boolean.FALSE).hashCode();
        if (getBatchNumber() != null) {
            _hashCode += getBatchNumber().hashCode();
        }
        if (getShopOrderSFCPlanArray() != null) {
            // Each array adds the plain sum of its element hashes, so order does not count here.
            // {a, b} and {b, a} hash the same, but equals compares arrays position by position and
            // calls them unequal. Unequal objects may share a hash, so equals and hashCode stay
            // consistent.
            for (int i = 0; i < Array.getLength(getShopOrderSFCPlanArray()); i++) {
                // Array.get reads the element reflectively. The getter is called again on every
                // pass, so replacing the array from another thread during the loop would mix two
                // arrays. hashCode is synchronized on this instance, which holds off the setters
                // of this class while the loop runs.
                Object obj = Array.get(getShopOrderSFCPlanArray(), i);
                // Null elements and elements that are themselves arrays add nothing. So {a, null}
                // and {a} hash the same, and a null array and an empty array both add 0. equals
                // still tells all of these apart.
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getShopOrderSFCArray() != null) {
            for (int i = 0; i < Array.getLength(getShopOrderSFCArray()); i++) {
                Object obj = Array.get(getShopOrderSFCArray(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getShopOrderSubassemblyArray() != null) {
            for (int i = 0; i < Array.getLength(getShopOrderSubassemblyArray()); i++) {
                Object obj = Array.get(getShopOrderSubassemblyArray(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getShopOrderSubassyPeggedArray() != null) {
            for (int i = 0; i < Array.getLength(getShopOrderSubassyPeggedArray()); i++) {
                Object obj = Array.get(getShopOrderSubassyPeggedArray(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getTransferDataArray() != null) {
            for (int i = 0; i < Array.getLength(getTransferDataArray()); i++) {
                Object obj = Array.get(getTransferDataArray(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getCustomFieldArray() != null) {
            for (int i = 0; i < Array.getLength(getCustomFieldArray()); i++) {
                Object obj = Array.get(getCustomFieldArray(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Objects that are equal always produce this same value. Different values are allowed to
        // collide, for example through reordered array elements or an empty array versus a null
        // one.
        return _hashCode;
    }

}
