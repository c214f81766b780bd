/*
 * Maps one inventory row and its child lists for persistence and XML binding: scalar columns carry
 * quantities, location references with paired Boolean flags, status and ERP markers, while four
 * lists hold assembly data, reservations, log rows and extension data. Identity rests only on site
 * plus inventoryId, the two key columns, so equals and hashCode ignore every other field. The list
 * getters create an empty ArrayList on first call and hand back the live list, so callers add
 * children by mutating it, while the setters replace the list outright. JAXB reads the fields
 * directly, so a list never touched through its getter is still null when marshalled.
 */
package com.sap.me.inventory.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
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

// Business Object
@DataObject(name = "InventoryBO", allowNonUnique = false, prefix = "InventoryBO", interfaceClass = "com.sap.me.inventory.InventoryBO", custom = false, dateValidity = false)
// Data Object properties
@Table(name = "INVENTORY")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryDO", propOrder = { "usageCount", "inventoryContextGbo", "assyDataTypeRef", "site", "inventoryId", "maximumUsage", "itemRef", "description", "originalQty", "qtyOnHand", "storageLocationRef", "workCenterLocRef", "workCenterLocRes", "operationLocRef", "operationLocRes", "resourceLocRef", "resourceLocRes", "shopOrderLocRef", "shopOrderLocRes", "receiveDateTime", "originalUserRef", "statusRef", "hasBeenUsed", "isShopOrderSetByERP", "isERPInventory", "parentInventoryRef", "inventoryAssyDataList", "inventoryReservationList", "inventoryLogList", "inventoryExtDatas" })
public class InventoryDO
    extends LockableObject
    implements Serializable
{


    private static final long serialVersionUID = 1001L;
    // usageCount, originalQty and qtyOnHand share the same quantity constraint and @MinLength(0);
    // nothing in this class relates one quantity to another, so any consistency between them is up
    // to the code that sets them.
    @MinLength(0)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Qty", name = "USAGE_COUNT", crudType = "QTY")
    protected BigDecimal usageCount;
    // Field properties
    // Data Column properties
    @Column(name = "INVENTORY_CONTEXT_GBO", crudType = "INVENTORY_CONTEXT_GBO", globalConstraintName = "InventoryContextGbo")
    protected InventoryContextGbo inventoryContextGbo;
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "ASSY_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO")
    protected String assyDataTypeRef;
    // First key column; together with inventoryId it is the whole identity used by equals and
    // hashCode, so changing either after the object is in a HashSet or used as a HashMap key
    // leaves it in the wrong bucket.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Site", name = "SITE", keyOrder = 1, crudType = "SITE")
    protected String site;
    // Second key column; setting it through the constructor or setInventoryId changes identity
    // just as site does.
    @XmlElement(required = true)
    @MaxLength(128)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Sfc", name = "INVENTORY_ID", keyOrder = 2, crudType = "SFC")
    protected String inventoryId;
    // The length bounds here are metadata only; setMaximumUsage stores any BigDecimal, or null,
    // exactly as given.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(999)
    @MinLength(-1)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "MaximumUsage", name = "MAXIMUM_USAGE", crudType = "MAXIMUM_USAGE")
    protected BigDecimal maximumUsage;
    @XmlElement(required = true)
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO")
    protected String itemRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Description", name = "DESCRIPTION", crudType = "DESCRIPTION")
    protected String description;
    @MinLength(0)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Qty", name = "ORIGINAL_QTY", crudType = "QTY")
    protected BigDecimal originalQty;
    @XmlElement(required = true)
    @MinLength(0)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Qty", name = "QTY_ON_HAND", crudType = "QTY")
    protected BigDecimal qtyOnHand;
    // Like the other reference fields, this is a plain String limited to 412 characters by
    // metadata, and its setter stores it without checks.
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "STORAGE_LOCATION_BO", parent = "StorageLocationDO", crudType = "STORAGE_LOCATION_BO")
    protected String storageLocationRef;
    // Each location reference is paired with a Boolean flag in its own column; the two are set
    // independently, so a flag may be set while its reference is null, or the reverse.
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "WORK_CENTER_LOC_BO", parent = "WorkCenterDO", crudType = "WORK_CENTER_LOC_BO")
    protected String workCenterLocRef;
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Boolean", name = "WORK_CENTER_LOC_RES", crudType = "BOOLEAN")
    protected Boolean workCenterLocRes;
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "OPERATION_LOC_BO", parent = "OperationDO", crudType = "OPERATION_LOC_BO")
    protected String operationLocRef;
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Boolean", name = "OPERATION_LOC_RES", crudType = "BOOLEAN")
    protected Boolean operationLocRes;
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "RESOURCE_LOC_BO", parent = "ResourceDO", crudType = "RESOURCE_LOC_BO")
    protected String resourceLocRef;
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Boolean", name = "RESOURCE_LOC_RES", crudType = "BOOLEAN")
    protected Boolean resourceLocRes;
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "SHOP_ORDER_LOC_BO", parent = "ShopOrderDO", crudType = "SHOP_ORDER_LOC_BO")
    protected String shopOrderLocRef;
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Boolean", name = "SHOP_ORDER_LOC_RES", crudType = "BOOLEAN")
    protected Boolean shopOrderLocRes;
    // Appears in XML as a string converted through Adapter1 rather than as a nested element.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "DateTimeType", name = "RECEIVE_DATE_TIME", crudType = "RECEIVE_DATE_TIME")
    protected DateTimeInterface receiveDateTime;
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "ORIGINAL_USER_BO", parent = "UserDO", crudType = "ORIGINAL_USER_BO")
    protected String originalUserRef;
    // statusRef is a required XML element; the five-argument constructor is the only constructor
    // that sets it.
    @XmlElement(required = true)
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO")
    protected String statusRef;
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Boolean", name = "HAS_BEEN_USED", crudType = "BOOLEAN")
    protected Boolean hasBeenUsed;
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Boolean", name = "SHOP_ORDER_SET_BY_ERP", crudType = "BOOLEAN")
    protected Boolean isShopOrderSetByERP;
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Boolean", name = "ERP_INVENTORY", crudType = "BOOLEAN")
    protected Boolean isERPInventory;
    @MaxLength(412)
    // Field properties
    // Data Column properties
    @Column(globalConstraintName = "Handle", name = "PARENT_INVENTORY_BO", crudType = "INVENTORY_CONTEXT_GBO")
    protected String parentInventoryRef;
    // The field starts null; getInventoryAssyDataList creates the list on demand, and
    // setInventoryAssyDataList can put null back.
    @XmlElement(required = true)
    // Field properties
    @CollectionElementType(InventoryAssyDataDO.class)
    protected List<InventoryAssyDataDO> inventoryAssyDataList;
    @XmlElement(required = true)
    // Field properties
    @CollectionElementType(InventoryReservationDO.class)
    protected List<InventoryReservationDO> inventoryReservationList;
    @XmlElement(required = true)
    // Field properties
    @CollectionElementType(InventoryLogDO.class)
    protected List<InventoryLogDO> inventoryLogList;
    // The warehouse (EWM) data of the inventory; rows of INVENTORY_EXT_DATA keyed by this inventory.
    @CollectionElementType(InventoryExtDataDO.class)
    protected List<InventoryExtDataDO> inventoryExtDatas;

    // Leaves every field null, including all four lists; JAXB needs this no-argument constructor
    // to create an instance before it fills the fields.
    public InventoryDO()
    {
    }

    // Sets the two key fields plus itemRef, qtyOnHand and statusRef, the remaining required scalar
    // XML elements; every other field, including every list, stays null.
    public InventoryDO(String site, String inventoryId, String itemRef, BigDecimal qtyOnHand, String statusRef)
    {
        this.site = site;
        this.inventoryId = inventoryId;
        this.itemRef = itemRef;
        this.qtyOnHand = qtyOnHand;
        this.statusRef = statusRef;
    }

    public BigDecimal getUsageCount()
    {
        return usageCount;
    }

    public void setUsageCount(BigDecimal value)
    {
        usageCount = value;
    }

    // The context object is stored as a whole; its own equality depends only on its sfcRef, and it
    // takes no part in this object's equals or hashCode.
    public InventoryContextGbo getInventoryContextGbo()
    {
        return inventoryContextGbo;
    }

    public void setInventoryContextGbo(InventoryContextGbo value)
    {
        inventoryContextGbo = value;
    }

    public String getAssyDataTypeRef()
    {
        return assyDataTypeRef;
    }

    public void setAssyDataTypeRef(String value)
    {
        assyDataTypeRef = value;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String value)
    {
        site = value;
    }

    public String getInventoryId()
    {
        return inventoryId;
    }

    public void setInventoryId(String value)
    {
        inventoryId = value;
    }

    public BigDecimal getMaximumUsage()
    {
        return maximumUsage;
    }

    public void setMaximumUsage(BigDecimal value)
    {
        maximumUsage = value;
    }

    public String getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(String value)
    {
        itemRef = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        description = value;
    }

    public BigDecimal getOriginalQty()
    {
        return originalQty;
    }

    public void setOriginalQty(BigDecimal value)
    {
        originalQty = value;
    }

    public BigDecimal getQtyOnHand()
    {
        return qtyOnHand;
    }

    public void setQtyOnHand(BigDecimal value)
    {
        qtyOnHand = value;
    }

    public String getStorageLocationRef()
    {
        return storageLocationRef;
    }

    public void setStorageLocationRef(String value)
    {
        storageLocationRef = value;
    }

    public String getWorkCenterLocRef()
    {
        return workCenterLocRef;
    }

    public void setWorkCenterLocRef(String value)
    {
        workCenterLocRef = value;
    }

    // Returns the wrapper, which is null when the value was never set; unboxing it in a condition
    // then throws NullPointerException.
    public Boolean isWorkCenterLocRes()
    {
        return workCenterLocRes;
    }

    public void setWorkCenterLocRes(Boolean value)
    {
        workCenterLocRes = value;
    }

    public String getOperationLocRef()
    {
        return operationLocRef;
    }

    public void setOperationLocRef(String value)
    {
        operationLocRef = value;
    }

    public Boolean isOperationLocRes()
    {
        return operationLocRes;
    }

    public void setOperationLocRes(Boolean value)
    {
        operationLocRes = value;
    }

    public String getResourceLocRef()
    {
        return resourceLocRef;
    }

    public void setResourceLocRef(String value)
    {
        resourceLocRef = value;
    }

    public Boolean isResourceLocRes()
    {
        return resourceLocRes;
    }

    public void setResourceLocRes(Boolean value)
    {
        resourceLocRes = value;
    }

    public String getShopOrderLocRef()
    {
        return shopOrderLocRef;
    }

    public void setShopOrderLocRef(String value)
    {
        shopOrderLocRef = value;
    }

    public Boolean isShopOrderLocRes()
    {
        return shopOrderLocRes;
    }

    public void setShopOrderLocRes(Boolean value)
    {
        shopOrderLocRes = value;
    }

    public DateTimeInterface getReceiveDateTime()
    {
        return receiveDateTime;
    }

    public void setReceiveDateTime(DateTimeInterface value)
    {
        receiveDateTime = value;
    }

    public String getOriginalUserRef()
    {
        return originalUserRef;
    }

    public void setOriginalUserRef(String value)
    {
        originalUserRef = value;
    }

    public String getStatusRef()
    {
        return statusRef;
    }

    public void setStatusRef(String value)
    {
        statusRef = value;
    }

    public Boolean isHasBeenUsed()
    {
        return hasBeenUsed;
    }

    public void setHasBeenUsed(Boolean value)
    {
        hasBeenUsed = value;
    }

    public Boolean isIsShopOrderSetByERP()
    {
        return isShopOrderSetByERP;
    }

    public void setIsShopOrderSetByERP(Boolean value)
    {
        isShopOrderSetByERP = value;
    }

    public Boolean isIsERPInventory()
    {
        return isERPInventory;
    }

    public void setIsERPInventory(Boolean value)
    {
        isERPInventory = value;
    }

    public String getParentInventoryRef()
    {
        return parentInventoryRef;
    }

    public void setParentInventoryRef(String value)
    {
        parentInventoryRef = value;
    }

    // Creates the list on first call and returns the same live instance afterwards, so
    // getInventoryAssyDataList().add(x) stores x in this object; after
    // setInventoryAssyDataList(null) the next call builds a fresh empty list and the earlier
    // children are no longer reachable from here.
    @CollectionElementType(InventoryAssyDataDO.class)
    public List<InventoryAssyDataDO> getInventoryAssyDataList()
    {
        if (inventoryAssyDataList == null)
        {
            inventoryAssyDataList = new ArrayList<InventoryAssyDataDO>();
        }
        return inventoryAssyDataList;
    }

    @CollectionElementType(InventoryReservationDO.class)
    public List<InventoryReservationDO> getInventoryReservationList()
    {
        if (inventoryReservationList == null)
        {
            inventoryReservationList = new ArrayList<InventoryReservationDO>();
        }
        return inventoryReservationList;
    }

    @CollectionElementType(InventoryLogDO.class)
    public List<InventoryLogDO> getInventoryLogList()
    {
        if (inventoryLogList == null)
        {
            inventoryLogList = new ArrayList<InventoryLogDO>();
        }
        return inventoryLogList;
    }

    // Reads the same field as isWorkCenterLocRes; each Boolean field here has both an is- and a
    // get-accessor, and its one setter updates what both return.
    public Boolean getWorkCenterLocRes()
    {
        return workCenterLocRes;
    }

    public Boolean getOperationLocRes()
    {
        return operationLocRes;
    }

    public Boolean getResourceLocRes()
    {
        return resourceLocRes;
    }

    public Boolean getShopOrderLocRes()
    {
        return shopOrderLocRes;
    }

    public Boolean getHasBeenUsed()
    {
        return hasBeenUsed;
    }

    public Boolean getIsShopOrderSetByERP()
    {
        return isShopOrderSetByERP;
    }

    public Boolean getIsERPInventory()
    {
        return isERPInventory;
    }

    // Ignores every non-key field, so two objects with the same site and inventoryId but different
    // quantities or status are equal; instanceof also lets subclass instances match.
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof InventoryDO))
        {
            return false;
        }
        // The cast cannot fail because the instanceof check above has already rejected other
        // types.
        InventoryDO compareValue = ((InventoryDO) value);
        if (site != null)
        {
            if (!site.equals(compareValue.getSite()))
            {
                return false;
            }
        }
        // A null key on this side matches only a null key on the other, so two objects that both
        // lack a site are then told apart by inventoryId alone.
        if (site == null)
        {
            if (compareValue.getSite() != null)
            {
                return false;
            }
        }
        if (inventoryId != null)
        {
            if (!inventoryId.equals(compareValue.getInventoryId()))
            {
                return false;
            }
        }
        if (inventoryId == null)
        {
            if (compareValue.getInventoryId() != null)
            {
                return false;
            }
        }
        return true;
    }

    // Adds the hash codes of the two keys, with null counting as 0 and int overflow wrapping; for
    // example, site "A" with inventoryId "B" gives 65 + 66 = 131, the same as site "B" with
    // inventoryId "A", a collision that equals then separates.
    public int hashCode()
    {
        int result = 0;
        if (site!= null)
        {
            result += site.hashCode();
        }
        if (inventoryId!= null)
        {
            result += inventoryId.hashCode();
        }
        return result;
    }

    // Keeps the caller's list itself rather than a copy, so later changes made through either
    // reference are shared.
    public void setInventoryAssyDataList(List<InventoryAssyDataDO> inventoryAssyDataList) {
        this.inventoryAssyDataList = inventoryAssyDataList;
    }

    public void setInventoryReservationList(List<InventoryReservationDO> inventoryReservationList) {
        this.inventoryReservationList = inventoryReservationList;
    }

    // Lazy like the other list getters: it builds an empty list on first use and returns the live
    // instance.
    @CollectionElementType(InventoryExtDataDO.class)
    public List<InventoryExtDataDO> getInventoryExtDatas() {
        if (inventoryExtDatas == null) {
            inventoryExtDatas = new ArrayList<InventoryExtDataDO>();
        }
        return inventoryExtDatas;
    }

    // Behaves like setInventoryAssyDataList: the given list is kept by reference, and null makes
    // the next getter call create an empty list.
    public void setInventoryExtDatas(List<InventoryExtDataDO> inventoryExtDatas) {
        this.inventoryExtDatas = inventoryExtDatas;
    }

    // Same rule for the log list: the reference is stored as given, shared with the caller.
    public void setInventoryLogList(List<InventoryLogDO> inventoryLogList) {
        this.inventoryLogList = inventoryLogList;
    }

}
