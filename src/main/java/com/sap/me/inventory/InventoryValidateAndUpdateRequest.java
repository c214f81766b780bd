package com.sap.me.inventory;

import com.sap.me.common.TsmLifeUnit;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for InventoryValidateAndUpdateRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryValidateAndUpdateRequest", propOrder = {
    "inventoryId",
    "quantityOnHand",
    "itemRef",
    "assemblyDataList",
    "storageLocationRef",
    "workCenterLocationRef",
    "operationLocationRef",
    "resourceLocationRef",
    "shopOrderLocationRef",
    "workCenterLocationReserve",
    "operationLocationReserve",
    "resourceLocationReserve",
    "shopOrderLocationReserve",
    "status",
    "expirationDate",
    "maxFloorLife",
    "maxShelfLifeUnits",
    "maxShelfLife",
    "maxFloorLifeUnits",
    "comments",
    "reasonCodeRef",
    "isSplit",
    "shopOrderSetByErp",
    "assyDataTypeRef",
    "sfcRef",
    "workstationRef",
    "modifiedDateTime"
})
public class InventoryValidateAndUpdateRequest
    implements Serializable
{

	// Field access and propOrder work as in the add request: the element order comes from
	// propOrder, and every field name must appear there. This list ends with modifiedDateTime and
	// has no parent, ERP, always-inventory or done flags. Changing serialVersionUID stops
	// instances serialized under 1001L from deserializing.
	private static final long serialVersionUID = 1001L;
	// Required only in the schema; null still passes through the constructors and setter. On
	// unmarshal the adapter trims and collapses whitespace, so "  AB   12 " arrives as "AB 12".
	// The key pattern admits only digits, upper-case letters, space and the listed punctuation,
	// and the length is capped at 128.
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;
	
    // Required in the schema, but null after the default constructor until it is set.
    @XmlElement(required = true)
    protected BigDecimal quantityOnHand;
    
    // The same 412-character cap applies to every reference field in this class.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;
    
    // Null until first read through getAssemblyDataList, which creates an empty list, so callers
    // using the getter never see null.
    @CollectionElementType(value = InventoryDataField.class)
    protected List<InventoryDataField> assemblyDataList;
    
    @MaxLength(412)
    protected String storageLocationRef;
    
    @MaxLength(412)
    protected String workCenterLocationRef;
    
    @MaxLength(412)
    protected String operationLocationRef;
    
    @MaxLength(412)
    protected String resourceLocationRef;
    
    @MaxLength(412)
    protected String shopOrderLocationRef;
    
    // Each reserve flag is a nullable Boolean; null means not sent, and unboxing it to boolean
    // throws NullPointerException.
    protected Boolean workCenterLocationReserve;
    
    protected Boolean operationLocationReserve;
    
    protected Boolean resourceLocationReserve;
    
    protected Boolean shopOrderLocationReserve;
    
    protected InventoryStatusEnum status;
    
    // Converted to and from text by Adapter1, so its format is whatever that adapter defines.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface expirationDate;
    
    // The XML order follows propOrder: floor life, shelf life units, shelf life, floor life units.
    // A value and its unit are therefore not adjacent elements.
    @MinLength(1)
    protected BigDecimal maxFloorLife;
    
    protected com.sap.me.common.TsmLifeUnit maxShelfLifeUnits;
    
    @MinLength(1)
    protected BigDecimal maxShelfLife;
    
    protected com.sap.me.common.TsmLifeUnit maxFloorLifeUnits;
    
    // Qualified in the common namespace, unlike its neighbours; changing the namespace changes the
    // element name clients must send. The cap is 2000 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(2000)
    protected String comments;
    
    @MaxLength(412)
    protected String reasonCodeRef;
    
    // Because the property is named isSplit, the accessors are isIsSplit and getIsSplit.
    protected Boolean isSplit;
    
    protected Boolean shopOrderSetByErp;
    
    @MaxLength(412)
    protected String assyDataTypeRef;
    
    @MaxLength(412)
    protected String sfcRef;
    
    @MaxLength(412)
    protected String workstationRef;
    
    // The empty namespace keeps this element unqualified, whatever namespace the package uses. In
    // the schema it is a required xs:dateTime, but the value still passes through Adapter1 as
    // text. It is the fourth constructor argument, so every update built that way carries it.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     *
     */
    public InventoryValidateAndUpdateRequest() {

    }

    /**
     * Initial constructor
     *
     */
    public InventoryValidateAndUpdateRequest(
        String inventoryId, 
        BigDecimal quantityOnHand, 
        String itemRef, 
        DateTimeInterface modifiedDateTime)
    {
        // Sets the four schema-required fields; all other fields stay null until set.
        this.inventoryId = inventoryId;
        this.quantityOnHand = quantityOnHand;
        this.itemRef = itemRef;
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the inventoryId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInventoryId() {
        return inventoryId;
    }

    /**
     * Sets the value of the inventoryId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInventoryId(String value) {
        this.inventoryId = value;
    }

    /**
     * Gets the value of the quantityOnHand property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getQuantityOnHand() {
        return quantityOnHand;
    }

    /**
     * Sets the value of the quantityOnHand property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setQuantityOnHand(BigDecimal value) {
        this.quantityOnHand = value;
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
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the assemblyDataList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssemblyDataList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link InventoryDataField }
     *
     *
     */
    @CollectionElementType(value = InventoryDataField.class)
    public List<InventoryDataField> getAssemblyDataList() {
        // Lazy creation means this getter never returns null, even after
        // setAssemblyDataList(null).
        if (assemblyDataList == null) {
            assemblyDataList = new ArrayList<InventoryDataField>();
        }
        // Returns the live list, so changes through it alter this request.
        return this.assemblyDataList;
    }

    /**
     * Gets the value of the storageLocationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStorageLocationRef() {
        return storageLocationRef;
    }

    /**
     * Sets the value of the storageLocationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStorageLocationRef(String value) {
        this.storageLocationRef = value;
    }

    /**
     * Gets the value of the workCenterLocationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkCenterLocationRef() {
        return workCenterLocationRef;
    }

    /**
     * Sets the value of the workCenterLocationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkCenterLocationRef(String value) {
        this.workCenterLocationRef = value;
    }

    /**
     * Gets the value of the operationLocationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperationLocationRef() {
        return operationLocationRef;
    }

    /**
     * Sets the value of the operationLocationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperationLocationRef(String value) {
        this.operationLocationRef = value;
    }

    /**
     * Gets the value of the resourceLocationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceLocationRef() {
        return resourceLocationRef;
    }

    /**
     * Sets the value of the resourceLocationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceLocationRef(String value) {
        this.resourceLocationRef = value;
    }

    /**
     * Gets the value of the shopOrderLocationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrderLocationRef() {
        return shopOrderLocationRef;
    }

    /**
     * Sets the value of the shopOrderLocationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrderLocationRef(String value) {
        this.shopOrderLocationRef = value;
    }

    /**
     * Gets the value of the workCenterLocationReserve property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isWorkCenterLocationReserve() {
        return workCenterLocationReserve;
    }

    /**
     * Sets the value of the workCenterLocationReserve property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setWorkCenterLocationReserve(Boolean value) {
        this.workCenterLocationReserve = value;
    }

    /**
     * Gets the value of the operationLocationReserve property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isOperationLocationReserve() {
        return operationLocationReserve;
    }

    /**
     * Sets the value of the operationLocationReserve property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setOperationLocationReserve(Boolean value) {
        this.operationLocationReserve = value;
    }

    /**
     * Gets the value of the resourceLocationReserve property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isResourceLocationReserve() {
        return resourceLocationReserve;
    }

    /**
     * Sets the value of the resourceLocationReserve property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setResourceLocationReserve(Boolean value) {
        this.resourceLocationReserve = value;
    }

    /**
     * Gets the value of the shopOrderLocationReserve property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShopOrderLocationReserve() {
        return shopOrderLocationReserve;
    }

    /**
     * Sets the value of the shopOrderLocationReserve property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShopOrderLocationReserve(Boolean value) {
        this.shopOrderLocationReserve = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link InventoryStatusEnum }
     *
     */
    public InventoryStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link InventoryStatusEnum }
     *
     */
    public void setStatus(InventoryStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setExpirationDate(DateTimeInterface value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the maxFloorLife property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMaxFloorLife() {
        return maxFloorLife;
    }

    /**
     * Sets the value of the maxFloorLife property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMaxFloorLife(BigDecimal value) {
        this.maxFloorLife = value;
    }

    /**
     * Gets the value of the maxShelfLifeUnits property.
     *
     * @return
     *     possible object is
     *     {@link TsmLifeUnit }
     *
     */
    public com.sap.me.common.TsmLifeUnit getMaxShelfLifeUnits() {
        return maxShelfLifeUnits;
    }

    /**
     * Sets the value of the maxShelfLifeUnits property.
     *
     * @param value
     *     allowed object is
     *     {@link TsmLifeUnit }
     *
     */
    public void setMaxShelfLifeUnits(com.sap.me.common.TsmLifeUnit value) {
        this.maxShelfLifeUnits = value;
    }

    /**
     * Gets the value of the maxShelfLife property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMaxShelfLife() {
        return maxShelfLife;
    }

    /**
     * Sets the value of the maxShelfLife property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMaxShelfLife(BigDecimal value) {
        this.maxShelfLife = value;
    }

    /**
     * Gets the value of the maxFloorLifeUnits property.
     *
     * @return
     *     possible object is
     *     {@link TsmLifeUnit }
     *
     */
    public com.sap.me.common.TsmLifeUnit getMaxFloorLifeUnits() {
        return maxFloorLifeUnits;
    }

    /**
     * Sets the value of the maxFloorLifeUnits property.
     *
     * @param value
     *     allowed object is
     *     {@link TsmLifeUnit }
     *
     */
    public void setMaxFloorLifeUnits(com.sap.me.common.TsmLifeUnit value) {
        this.maxFloorLifeUnits = value;
    }

    /**
     * Gets the value of the comments property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the reasonCodeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    /**
     * Sets the value of the reasonCodeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }

    /**
     * Gets the value of the isSplit property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIsSplit() {
        return isSplit;
    }

    /**
     * Sets the value of the isSplit property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsSplit(Boolean value) {
        this.isSplit = value;
    }

    /**
     * Gets the value of the shopOrderSetByErp property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isShopOrderSetByErp() {
        return shopOrderSetByErp;
    }

    /**
     * Sets the value of the shopOrderSetByErp property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShopOrderSetByErp(Boolean value) {
        this.shopOrderSetByErp = value;
    }

    /**
     * Gets the value of the assyDataTypeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }

    /**
     * Sets the value of the assyDataTypeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAssyDataTypeRef(String value) {
        this.assyDataTypeRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the workstationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * @return the workCenterLocationReserve
     */
    public Boolean getWorkCenterLocationReserve() {
        // Reads the same field as isWorkCenterLocationReserve; the two accessors must change
        // together. The same holds for each get/is pair below.
        return workCenterLocationReserve;
    }

    /**
     * @return the operationLocationReserve
     */
    public Boolean getOperationLocationReserve() {
        return operationLocationReserve;
    }

    /**
     * @return the resourceLocationReserve
     */
    public Boolean getResourceLocationReserve() {
        return resourceLocationReserve;
    }

    /**
     * @return the shopOrderLocationReserve
     */
    public Boolean getShopOrderLocationReserve() {
        return shopOrderLocationReserve;
    }

    /**
     * @return the isSplit
     */
    public Boolean getIsSplit() {
        return isSplit;
    }

    /**
     * @return the shopOrderSetByErp
     */
    public Boolean getShopOrderSetByErp() {
        return shopOrderSetByErp;
    }

    /**
     * @param assemblyDataList the assemblyDataList to set
     */
    public void setAssemblyDataList(List<InventoryDataField> assemblyDataList) {
        // Stores the caller's list, not a copy. A null stored here becomes an empty list on the
        // next getter call.
        this.assemblyDataList = assemblyDataList;
    }
}
