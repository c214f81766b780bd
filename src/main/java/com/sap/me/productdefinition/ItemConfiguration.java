package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.sap.me.common.ItemType;
import com.sap.me.common.TransferData;
import com.sap.me.common.TsmLifeUnit;
import com.sap.me.document.DocumentAttachment;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ItemConfiguration complex type</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemConfiguration", propOrder = {
        "maxFloorLife",
        "maxFloorLifeUnits",
        "maxShelfLife",
        "maxShelfLifeUnits",
        "expirationDate",
        "allowResetFloorLife",
        "allowResetShelfLife",
        "assemblyDataTypeRef",
        "transferItemGroupRef",
        "holdId",
        "incrementBatchNumber",
        "assignSerialAtRelease",
        "removalAssemblyDataTypeRef",
        "selectorNote",
        "requireSerialChange",
        "originalStatusRef",
        "selectorActivityRef",
        "maskGroupRef",
        "lastReleasedDate",
        "inventoryAssemblyDataTypeRef",
        "drawingName",
        "notes",
        "timeBasedComponentType",
        "consumptionTolerance",
        "itemAlternateList",
        "itemLocationList",
        "itemDpmoList",
        "itemShopOrderTypeList",
        "itemCharacteristicList",
        "documentList",
        "transferDataList",
        "customData",
        "itemTranslationList"
})
public class ItemConfiguration extends ItemBasicConfiguration implements Serializable {
    // Changing this value makes previously serialized instances of this class fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // The constraint annotations here are metadata only; setMaxFloorLife stores any value, null
    // included, without checking it.
    @MinLength(value = 1)
    protected BigDecimal maxFloorLife;
    protected TsmLifeUnit maxFloorLifeUnits;
    @MinLength(value = 1)
    protected BigDecimal maxShelfLife;
    protected TsmLifeUnit maxShelfLifeUnits;
    // On the XML side this is a dateTime string converted by Adapter1; in Java the field holds a
    // DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface expirationDate;
    // The initializer and the schema default are both true, so an object built with the no-arg
    // constructor matches an XML document that omits the element. Keep the two in step.
    @XmlElement(defaultValue = "true")
    protected boolean allowResetFloorLife = true;
    @XmlElement(defaultValue = "true")
    protected boolean allowResetShelfLife = true;
    // All *Ref fields hold reference strings of at most 412 characters; ReferenceType names the
    // kind of object referenced.
    @ReferenceType(value = "DATA_TYPE")
    @MaxLength(value = 412)
    protected String assemblyDataTypeRef;
    @ReferenceType(value = "ITEM_GROUP")
    @MaxLength(value = 412)
    protected String transferItemGroupRef;
    @MinLength(value = 0)
    protected BigDecimal holdId;
    protected IncrementBatchNumber incrementBatchNumber;
    // This is a Boolean wrapper rather than a primitive, so null (not set) stays distinct from
    // false. Both isAssignSerialAtRelease and getAssignSerialAtRelease read this field.
    protected Boolean assignSerialAtRelease;
    @ReferenceType(value = "DATA_TYPE")
    @MaxLength(value = 412)
    protected String removalAssemblyDataTypeRef;
    @MaxLength(value = 40)
    protected String selectorNote;
    protected Boolean requireSerialChange;
    @ReferenceType(value = "STATUS")
    @MaxLength(value = 412)
    protected String originalStatusRef;
    @ReferenceType(value = "ACTIVITY")
    @MaxLength(value = 412)
    protected String selectorActivityRef;
    @MaxLength(value = 412)
    protected String maskGroupRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface lastReleasedDate;
    @ReferenceType(value = "DATA_TYPE")
    @MaxLength(value = 412)
    protected String inventoryAssemblyDataTypeRef;
    @MaxLength(value = 256)
    protected String drawingName;
    @MaxLength(value = 2000)
    protected String notes;
    protected TimeBasedComponentType timeBasedComponentType;
    @MinLength(value = 0)
    protected BigDecimal consumptionTolerance;
    // Every list field stays null until its getter is first called or a setter assigns it.
    @CollectionElementType(ItemAlternate.class)
    protected List<ItemAlternate> itemAlternateList;
    @CollectionElementType(ItemLocation.class)
    protected List<ItemLocation> itemLocationList;
    @CollectionElementType(ItemDpmo.class)
    protected List<ItemDpmo> itemDpmoList;
    @CollectionElementType(ItemShopOrderType.class)
    protected List<ItemShopOrderType> itemShopOrderTypeList;
    @CollectionElementType(ItemCharacteristic.class)
    protected List<ItemCharacteristic> itemCharacteristicList;
    @CollectionElementType(DocumentAttachment.class)
    protected List<DocumentAttachment> documentList;
    @CollectionElementType(TransferData.class)
    protected List<TransferData> transferDataList;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    // A new field must also be added to propOrder in @XmlType, or JAXB rejects the class when
    // building its context.
    @CollectionElementType(ItemTranslation.class)
    protected List<ItemTranslation> itemTranslationList;

    /**
     * No-arg constructor
     */
    public ItemConfiguration() {
    }

    /**
     * Constructor for primary key and required fields of ItemConfiguration
     */
    public ItemConfiguration(String item, String revision, ItemType itemType, BigDecimal lotSize, boolean timeSensitive, boolean allowResetFloorLife, boolean allowResetShelfLife){
        // Key and required fields go to ItemBasicConfiguration; only the two reset flags are held
        // here. The arguments replace the default of true.
        super(item, revision, itemType, lotSize, timeSensitive);
        this.allowResetFloorLife = allowResetFloorLife;
        this.allowResetShelfLife = allowResetShelfLife;
    }

    /**
     * Returns the value of the {@link #maxFloorLife} property.
     *
     */
    public BigDecimal getMaxFloorLife() {
        return maxFloorLife;
    }

    /**
     * Sets the value of the {@link #maxFloorLife} property.
     *
     */
    public void setMaxFloorLife(BigDecimal value) {
        this.maxFloorLife = value;
    }

    /**
     * Returns the value of the {@link #maxFloorLifeUnits} property.
     *
     */
    public TsmLifeUnit getMaxFloorLifeUnits() {
        return maxFloorLifeUnits;
    }

    /**
     * Sets the value of the {@link #maxFloorLifeUnits} property.
     *
     */
    public void setMaxFloorLifeUnits(TsmLifeUnit value) {
        this.maxFloorLifeUnits = value;
    }

    /**
     * Returns the value of the {@link #maxShelfLife} property.
     *
     */
    public BigDecimal getMaxShelfLife() {
        return maxShelfLife;
    }

    /**
     * Sets the value of the {@link #maxShelfLife} property.
     *
     */
    public void setMaxShelfLife(BigDecimal value) {
        this.maxShelfLife = value;
    }

    /**
     * Returns the value of the {@link #maxShelfLifeUnits} property.
     *
     */
    public TsmLifeUnit getMaxShelfLifeUnits() {
        return maxShelfLifeUnits;
    }

    /**
     * Sets the value of the {@link #maxShelfLifeUnits} property.
     *
     */
    public void setMaxShelfLifeUnits(TsmLifeUnit value) {
        this.maxShelfLifeUnits = value;
    }

    /**
     * Returns the value of the {@link #expirationDate} property.
     *
     */
    public DateTimeInterface getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the {@link #expirationDate} property.
     *
     */
    public void setExpirationDate(DateTimeInterface value) {
        this.expirationDate = value;
    }

    /**
     * Returns the value of the {@link #allowResetFloorLife} property.
     *
     */
    public boolean isAllowResetFloorLife() {
        return allowResetFloorLife;
    }

    /**
     * Sets the value of the {@link #allowResetFloorLife} property.
     *
     */
    public void setAllowResetFloorLife(boolean value) {
        this.allowResetFloorLife = value;
    }

    /**
     * Returns the value of the {@link #allowResetShelfLife} property.
     *
     */
    public boolean isAllowResetShelfLife() {
        return allowResetShelfLife;
    }

    /**
     * Sets the value of the {@link #allowResetShelfLife} property.
     *
     */
    public void setAllowResetShelfLife(boolean value) {
        this.allowResetShelfLife = value;
    }

    /**
     * Returns the value of the {@link #assemblyDataTypeRef} property.
     *
     */
    public String getAssemblyDataTypeRef() {
        return assemblyDataTypeRef;
    }

    /**
     * Sets the value of the {@link #assemblyDataTypeRef} property.
     *
     */
    public void setAssemblyDataTypeRef(String value) {
        this.assemblyDataTypeRef = value;
    }

    /**
     * Returns the value of the {@link #transferItemGroupRef} property.
     *
     */
    public String getTransferItemGroupRef() {
        return transferItemGroupRef;
    }

    /**
     * Sets the value of the {@link #transferItemGroupRef} property.
     *
     */
    public void setTransferItemGroupRef(String value) {
        this.transferItemGroupRef = value;
    }

    /**
     * Returns the value of the {@link #holdId} property.
     *
     */
    public BigDecimal getHoldId() {
        return holdId;
    }

    /**
     * Sets the value of the {@link #holdId} property.
     *
     */
    public void setHoldId(BigDecimal value) {
        this.holdId = value;
    }

    /**
     * Returns the value of the {@link #incrementBatchNumber} property.
     *
     */
    public IncrementBatchNumber getIncrementBatchNumber() {
        return incrementBatchNumber;
    }

    /**
     * Sets the value of the {@link #incrementBatchNumber} property.
     *
     */
    public void setIncrementBatchNumber(IncrementBatchNumber value) {
        this.incrementBatchNumber = value;
    }

    /**
     * Returns the value of the {@link #assignSerialAtRelease} property.
     *
     */
    public Boolean isAssignSerialAtRelease() {
        return assignSerialAtRelease;
    }

    /**
     * Sets the value of the {@link #assignSerialAtRelease} property.
     *
     */
    public void setAssignSerialAtRelease(Boolean value) {
        this.assignSerialAtRelease = value;
    }

    /**
     * Returns the value of the {@link #removalAssemblyDataTypeRef} property.
     *
     */
    public String getRemovalAssemblyDataTypeRef() {
        return removalAssemblyDataTypeRef;
    }

    /**
     * Sets the value of the {@link #removalAssemblyDataTypeRef} property.
     *
     */
    public void setRemovalAssemblyDataTypeRef(String value) {
        this.removalAssemblyDataTypeRef = value;
    }

    /**
     * Returns the value of the {@link #selectorNote} property.
     *
     */
    public String getSelectorNote() {
        return selectorNote;
    }

    /**
     * Sets the value of the {@link #selectorNote} property.
     *
     */
    public void setSelectorNote(String value) {
        this.selectorNote = value;
    }

    /**
     * Returns the value of the {@link #requireSerialChange} property.
     *
     */
    public Boolean isRequireSerialChange() {
        return requireSerialChange;
    }

    /**
     * Sets the value of the {@link #requireSerialChange} property.
     *
     */
    public void setRequireSerialChange(Boolean value) {
        this.requireSerialChange = value;
    }

    /**
     * Returns the value of the {@link #originalStatusRef} property.
     *
     */
    public String getOriginalStatusRef() {
        return originalStatusRef;
    }

    /**
     * Sets the value of the {@link #originalStatusRef} property.
     *
     */
    public void setOriginalStatusRef(String value) {
        this.originalStatusRef = value;
    }

    /**
     * Returns the value of the {@link #selectorActivityRef} property.
     *
     */
    public String getSelectorActivityRef() {
        return selectorActivityRef;
    }

    /**
     * Sets the value of the {@link #selectorActivityRef} property.
     *
     */
    public void setSelectorActivityRef(String value) {
        this.selectorActivityRef = value;
    }

    /**
     * Returns the value of the {@link #maskGroupRef} property.
     *
     */
    public String getMaskGroupRef() {
        return maskGroupRef;
    }

    /**
     * Sets the value of the {@link #maskGroupRef} property.
     *
     */
    public void setMaskGroupRef(String value) {
        this.maskGroupRef = value;
    }

    /**
     * Returns the value of the {@link #lastReleasedDate} property.
     *
     */
    public DateTimeInterface getLastReleasedDate() {
        return lastReleasedDate;
    }

    /**
     * Sets the value of the {@link #lastReleasedDate} property.
     *
     */
    public void setLastReleasedDate(DateTimeInterface value) {
        this.lastReleasedDate = value;
    }

    /**
     * Returns the value of the {@link #inventoryAssemblyDataTypeRef} property.
     *
     */
    public String getInventoryAssemblyDataTypeRef() {
        return inventoryAssemblyDataTypeRef;
    }

    /**
     * Sets the value of the {@link #inventoryAssemblyDataTypeRef} property.
     *
     */
    public void setInventoryAssemblyDataTypeRef(String value) {
        this.inventoryAssemblyDataTypeRef = value;
    }

    /**
     * Returns the value of the {@link #drawingName} property.
     *
     */
    public String getDrawingName() {
        return drawingName;
    }

    /**
     * Sets the value of the {@link #drawingName} property.
     *
     */
    public void setDrawingName(String value) {
        this.drawingName = value;
    }

    /**
     * Returns the value of the {@link #notes} property.
     *
     */
    public String getNotes() {
        return notes;
    }

    /**
     * Sets the value of the {@link #notes} property.
     *
     */
    public void setNotes(String value) {
        this.notes = value;
    }

    /**
     * Returns the value of the {@link #timeBasedComponentType} property.
     *
     */
    public TimeBasedComponentType getTimeBasedComponentType() {
        return timeBasedComponentType;
    }

    /**
     * Sets the value of the {@link #timeBasedComponentType} property.
     *
     */
    public void setTimeBasedComponentType(TimeBasedComponentType value) {
        this.timeBasedComponentType = value;
    }

    /**
     * Returns the value of the {@link #consumptionTolerance} property.
     *
     */
    public BigDecimal getConsumptionTolerance() {
        return consumptionTolerance;
    }

    /**
     * Sets the value of the {@link #consumptionTolerance} property.
     *
     */
    public void setConsumptionTolerance(BigDecimal value) {
        this.consumptionTolerance = value;
    }

    /**
     * Gets the value of the {@link #itemAlternateList} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link ItemAlternate}
     */
    @CollectionElementType(ItemAlternate.class)
    public List<ItemAlternate> getItemAlternateList() {
        // The list is created on first access, so this getter never returns null. It returns the
        // live list, not a copy, so callers add to or remove from this object directly.
        if (itemAlternateList == null) {
            itemAlternateList = new ArrayList<ItemAlternate>();
        }
        return this.itemAlternateList;
    }

    /**
     * Gets the value of the {@link #itemLocationList} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link ItemLocation}
     */
    @CollectionElementType(ItemLocation.class)
    public List<ItemLocation> getItemLocationList() {
        // Same lazy creation as getItemAlternateList: never null, and the returned list is live.
        if (itemLocationList == null) {
            itemLocationList = new ArrayList<ItemLocation>();
        }
        return this.itemLocationList;
    }

    /**
     * Gets the value of the {@link #itemDpmoList} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link ItemDpmo}
     */
    @CollectionElementType(ItemDpmo.class)
    public List<ItemDpmo> getItemDpmoList() {
        // Same lazy creation as getItemAlternateList: never null, and the returned list is live.
        if (itemDpmoList == null) {
            itemDpmoList = new ArrayList<ItemDpmo>();
        }
        return this.itemDpmoList;
    }

    /**
     * Gets the value of the {@link #itemShopOrderTypeList} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link ItemShopOrderType}
     */
    @CollectionElementType(ItemShopOrderType.class)
    public List<ItemShopOrderType> getItemShopOrderTypeList() {
        // Same lazy creation as getItemAlternateList: never null, and the returned list is live.
        if (itemShopOrderTypeList == null) {
            itemShopOrderTypeList = new ArrayList<ItemShopOrderType>();
        }
        return this.itemShopOrderTypeList;
    }

    /**
     * Gets the value of the {@link #itemCharacteristicList} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link ItemCharacteristic}
     */
    @CollectionElementType(ItemCharacteristic.class)
    public List<ItemCharacteristic> getItemCharacteristicList() {
        // Same lazy creation as getItemAlternateList: never null, and the returned list is live.
        if (itemCharacteristicList == null) {
            itemCharacteristicList = new ArrayList<ItemCharacteristic>();
        }
        return this.itemCharacteristicList;
    }

    /**
     * Gets the value of the {@link #documentList} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link DocumentAttachment}
     */
    @CollectionElementType(DocumentAttachment.class)
    public List<DocumentAttachment> getDocumentList() {
        // Same lazy creation as getItemAlternateList: never null, and the returned list is live.
        if (documentList == null) {
            documentList = new ArrayList<DocumentAttachment>();
        }
        return this.documentList;
    }

    /**
     * Gets the value of the {@link #transferDataList} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link TransferData}
     */
    @CollectionElementType(TransferData.class)
    public List<TransferData> getTransferDataList() {
        // Same lazy creation as getItemAlternateList: never null, and the returned list is live.
        if (transferDataList == null) {
            transferDataList = new ArrayList<TransferData>();
        }
        return this.transferDataList;
    }

    /**
     * Gets the value of the {@link #customData} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link CustomValue}
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation as getItemAlternateList: never null, and the returned list is live.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the {@link #itemTranslationList} property.
     *
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link ItemTranslation}
     */
    @CollectionElementType(ItemTranslation.class)
    public List<ItemTranslation> getItemTranslationList() {
        // Same lazy creation as getItemAlternateList: never null, and the returned list is live.
        if (itemTranslationList == null) {
            itemTranslationList = new ArrayList<ItemTranslation>();
        }
        return this.itemTranslationList;
    }

    /**
     * Returns the value of the {@link #assignSerialAtRelease} property.
     *
     */
    public Boolean getAssignSerialAtRelease() {
        // The JavaBeans "is" prefix applies only to primitive boolean, so bean introspection finds
        // a Boolean property only through this get-style accessor. It returns the same field as
        // isAssignSerialAtRelease and may return null.
        return assignSerialAtRelease;
    }

    /**
     * Returns the value of the {@link #requireSerialChange} property.
     *
     */
    public Boolean getRequireSerialChange() {
        // This is the get-style twin of isRequireSerialChange for bean introspection; it may
        // return null.
        return requireSerialChange;
    }

    /**
     * Sets the value of the {@link #itemAlternateList} property.
     *
     */
    public void setItemAlternateList(List<ItemAlternate> itemAlternateList) {
        // The caller's list is stored as given, not copied, so later changes to that list show up
        // here. Passing null makes the next getter call create a fresh empty list.
        this.itemAlternateList = itemAlternateList;
    }

    /**
     * Sets the value of the {@link #itemLocationList} property.
     *
     */
    public void setItemLocationList(List<ItemLocation> itemLocationList) {
        // The list is stored by reference; null is replaced with an empty list on the next
        // getItemLocationList call.
        this.itemLocationList = itemLocationList;
    }

    /**
     * Sets the value of the {@link #itemDpmoList} property.
     *
     */
    public void setItemDpmoList(List<ItemDpmo> itemDpmoList) {
        this.itemDpmoList = itemDpmoList;
    }

    /**
     * Sets the value of the {@link #itemShopOrderTypeList} property.
     *
     */
    public void setItemShopOrderTypeList(List<ItemShopOrderType> itemShopOrderTypeList) {
        this.itemShopOrderTypeList = itemShopOrderTypeList;
    }

    /**
     * Sets the value of the {@link #itemCharacteristicList} property.
     *
     */
    public void setItemCharacteristicList(List<ItemCharacteristic> itemCharacteristicList) {
        // The list is stored by reference; null is replaced with an empty list on the next
        // getItemCharacteristicList call.
        this.itemCharacteristicList = itemCharacteristicList;
    }

    /**
     * Sets the value of the {@link #documentList} property.
     *
     */
    public void setDocumentList(List<DocumentAttachment> documentList) {
        this.documentList = documentList;
    }

    /**
     * Sets the value of the {@link #transferDataList} property.
     *
     */
    public void setTransferDataList(List<TransferData> transferDataList) {
        this.transferDataList = transferDataList;
    }

    /**
     * Sets the value of the {@link #customData} property.
     *
     */
    public void setCustomData(List<CustomValue> customData) {
        // The list is stored by reference; null is replaced with an empty list on the next
        // getCustomData call.
        this.customData = customData;
    }

    /**
     * Sets the value of the {@link #itemTranslationList} property.
     *
     */
    public void setItemTranslationList(List<ItemTranslation> itemTranslationList) {
        this.itemTranslationList = itemTranslationList;
    }
}
