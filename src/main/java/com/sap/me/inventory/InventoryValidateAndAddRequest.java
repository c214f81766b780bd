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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for InventoryValidateAndAddRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryValidateAndAddRequest", propOrder = {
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
    "parentInventoryRef",
    "alwaysInventory",
    "erpInventory",
    "doneSfc"
})
public class InventoryValidateAndAddRequest
    implements Serializable
{

	// JAXB binds the fields directly here, so the getters and setters play no part in marshalling.
	// Every mapped field must be named in propOrder, and renaming a field without its propOrder
	// entry makes JAXB reject the class. Element order on the wire follows propOrder, not
	// declaration order. Changing serialVersionUID stops instances serialized under 1001L from
	// deserializing.
	private static final long serialVersionUID = 1001L;
	// Required only in the generated schema: the constructors and the setter accept null. On
	// unmarshal the adapter trims the value and collapses inner whitespace runs, so "  AB   12 "
	// arrives as "AB 12"; values passed to the setter skip that step. The key pattern admits only
	// digits, upper-case letters, space and the listed punctuation, so a lower-case id does not
	// match. The length cap is 128.
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;
	
    // Required in the schema, but it is null in an instance built with the default constructor
    // until it is set.
    @XmlElement(required = true)
    protected BigDecimal quantityOnHand;
    
    // The same 412-character cap applies to every reference field in this class.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;
    
    // This stays null when the element is absent and nothing has called the getter.
    // getAssemblyDataList then replaces it with an empty list, so readers through the getter never
    // see null.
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
    
    // Each reserve flag is a nullable Boolean with both an is and a get accessor on the same
    // field. Null means the value was not sent, and unboxing it to boolean throws
    // NullPointerException.
    protected Boolean workCenterLocationReserve;
    
    protected Boolean operationLocationReserve;
    
    protected Boolean resourceLocationReserve;
    
    protected Boolean shopOrderLocationReserve;
    
    protected InventoryStatusEnum status;
    
    // Marshalled as a string through Adapter1 rather than bound directly, so the text format is
    // whatever Adapter1 produces and accepts.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface expirationDate;
    
    // The XML order follows propOrder: floor life, shelf life units, shelf life, floor life units.
    // A value and its unit are therefore not adjacent elements, and reordering these fields has no
    // effect on the wire.
    @MinLength(1)
    protected BigDecimal maxFloorLife;
    protected com.sap.me.common.TsmLifeUnit maxShelfLifeUnits;
    @MinLength(1)
    protected BigDecimal maxShelfLife;
    protected com.sap.me.common.TsmLifeUnit maxFloorLifeUnits;
    
    // Qualified in the common namespace, unlike its neighbours. Moving it to another namespace
    // changes the element name clients must send. The cap is 2000 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(2000)
    protected String comments;
    
    @MaxLength(412)
    protected String reasonCodeRef;
    
    // Because the property is named isSplit, its accessors come out as isIsSplit and getIsSplit.
    protected Boolean isSplit;
    
    protected Boolean shopOrderSetByErp;
    
    @MaxLength(412)
    protected String assyDataTypeRef;
    
    @MaxLength(412)
    protected String sfcRef;
    
    @MaxLength(412)
    protected String workstationRef;
    
    @MaxLength(412)
    protected String parentInventoryRef;
    protected Boolean alwaysInventory;
    // Written and read as ErpInventory with a capital E. propOrder still refers to the Java field
    // name, so the two names must not be aligned by editing propOrder.
    @XmlElement(name = "ErpInventory")
    protected Boolean erpInventory;
    // Starts as false rather than null, so it reads as false when the element is left out of the
    // XML. The setter can still store null.
    @XmlElement(defaultValue = "false")
    protected Boolean doneSfc = (false);

    /**
     * Default constructor
     *
     */
    public InventoryValidateAndAddRequest() {
    }

    /**
     * Initial constructor
     *
     */
    public InventoryValidateAndAddRequest(
        String inventoryId, 
        BigDecimal quantityOnHand, 
        String itemRef)
    {
        // Sets only the three schema-required fields. Everything else keeps its initial value:
        // null, or false for doneSfc.
        this.inventoryId = inventoryId;
        this.quantityOnHand = quantityOnHand;
        this.itemRef = itemRef;
    }

    /**
     * Gets the value of the inventoryId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInventoryId() {
        return inventoryId;
    }

    /**
     * Sets the value of the inventoryId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInventoryId(String value) {
        this.inventoryId = value;
    }

    /**
     * Gets the value of the quantityOnHand property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getQuantityOnHand() {
        return quantityOnHand;
    }

    /**
     * Sets the value of the quantityOnHand property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setQuantityOnHand(BigDecimal value) {
        this.quantityOnHand = value;
    }

    /**
     * Gets the value of the itemRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is {@link String }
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
        // Returns the live list, so additions through it change this request and what gets
        // marshalled.
        return this.assemblyDataList;
    }

    /**
     * Gets the value of the storageLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStorageLocationRef() {
        return storageLocationRef;
    }

    /**
     * Sets the value of the storageLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStorageLocationRef(String value) {
        this.storageLocationRef = value;
    }

    /**
     * Gets the value of the workCenterLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWorkCenterLocationRef() {
        return workCenterLocationRef;
    }

    /**
     * Sets the value of the workCenterLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWorkCenterLocationRef(String value) {
        this.workCenterLocationRef = value;
    }

    /**
     * Gets the value of the operationLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOperationLocationRef() {
        return operationLocationRef;
    }

    /**
     * Sets the value of the operationLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOperationLocationRef(String value) {
        this.operationLocationRef = value;
    }

    /**
     * Gets the value of the resourceLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResourceLocationRef() {
        return resourceLocationRef;
    }

    /**
     * Sets the value of the resourceLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResourceLocationRef(String value) {
        this.resourceLocationRef = value;
    }

    /**
     * Gets the value of the shopOrderLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getShopOrderLocationRef() {
        return shopOrderLocationRef;
    }

    /**
     * Sets the value of the shopOrderLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setShopOrderLocationRef(String value) {
        this.shopOrderLocationRef = value;
    }

    /**
     * Gets the value of the workCenterLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isWorkCenterLocationReserve() {
        return workCenterLocationReserve;
    }

    /**
     * Sets the value of the workCenterLocationReserve property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setWorkCenterLocationReserve(Boolean value) {
        this.workCenterLocationReserve = value;
    }

    /**
     * Gets the value of the operationLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isOperationLocationReserve() {
        return operationLocationReserve;
    }

    /**
     * Sets the value of the operationLocationReserve property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setOperationLocationReserve(Boolean value) {
        this.operationLocationReserve = value;
    }

    /**
     * Gets the value of the resourceLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isResourceLocationReserve() {
        return resourceLocationReserve;
    }

    /**
     * Sets the value of the resourceLocationReserve property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setResourceLocationReserve(Boolean value) {
        this.resourceLocationReserve = value;
    }

    /**
     * Gets the value of the shopOrderLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isShopOrderLocationReserve() {
        return shopOrderLocationReserve;
    }

    /**
     * Sets the value of the shopOrderLocationReserve property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setShopOrderLocationReserve(Boolean value) {
        this.shopOrderLocationReserve = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link InventoryStatusEnum }
     *
     */
    public InventoryStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link InventoryStatusEnum }
     *
     */
    public void setStatus(InventoryStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return possible object is {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     *
     */
    public void setExpirationDate(DateTimeInterface value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the maxFloorLife property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getMaxFloorLife() {
        return maxFloorLife;
    }

    /**
     * Sets the value of the maxFloorLife property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setMaxFloorLife(BigDecimal value) {
        this.maxFloorLife = value;
    }

    /**
     * Gets the value of the maxShelfLifeUnits property.
     *
     * @return possible object is {@link TsmLifeUnit }
     *
     */
    public com.sap.me.common.TsmLifeUnit getMaxShelfLifeUnits() {
        return maxShelfLifeUnits;
    }

    /**
     * Sets the value of the maxShelfLifeUnits property.
     *
     * @param value allowed object is {@link TsmLifeUnit }
     *
     */
    public void setMaxShelfLifeUnits(com.sap.me.common.TsmLifeUnit value) {
        this.maxShelfLifeUnits = value;
    }

    /**
     * Gets the value of the maxShelfLife property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getMaxShelfLife() {
        return maxShelfLife;
    }

    /**
     * Sets the value of the maxShelfLife property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setMaxShelfLife(BigDecimal value) {
        this.maxShelfLife = value;
    }

    /**
     * Gets the value of the maxFloorLifeUnits property.
     *
     * @return possible object is {@link TsmLifeUnit }
     *
     */
    public com.sap.me.common.TsmLifeUnit getMaxFloorLifeUnits() {
        return maxFloorLifeUnits;
    }

    /**
     * Sets the value of the maxFloorLifeUnits property.
     *
     * @param value allowed object is {@link TsmLifeUnit }
     *
     */
    public void setMaxFloorLifeUnits(com.sap.me.common.TsmLifeUnit value) {
        this.maxFloorLifeUnits = value;
    }

    /**
     * Gets the value of the comments property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the reasonCodeRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    /**
     * Sets the value of the reasonCodeRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }

    /**
     * Gets the value of the isSplit property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isIsSplit() {
        return isSplit;
    }

    /**
     * Sets the value of the isSplit property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setIsSplit(Boolean value) {
        this.isSplit = value;
    }

    /**
     * Gets the value of the shopOrderSetByErp property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isShopOrderSetByErp() {
        return shopOrderSetByErp;
    }

    /**
     * Sets the value of the shopOrderSetByErp property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setShopOrderSetByErp(Boolean value) {
        this.shopOrderSetByErp = value;
    }

    /**
     * Gets the value of the assyDataTypeRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAssyDataTypeRef() {
        return assyDataTypeRef;
    }

    /**
     * Sets the value of the assyDataTypeRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAssyDataTypeRef(String value) {
        this.assyDataTypeRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the workstationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the parentInventoryRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getParentInventoryRef() {
        return parentInventoryRef;
    }

    /**
     * Sets the value of the parentInventoryRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setParentInventoryRef(String value) {
        this.parentInventoryRef = value;
    }

    /**
     * Gets the value of the alwaysInventory property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isAlwaysInventory() {
        return alwaysInventory;
    }

    /**
     * Sets the value of the alwaysInventory property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setAlwaysInventory(Boolean value) {
        this.alwaysInventory = value;
    }

    /**
     * Gets the value of the erpInventory property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isErpInventory() {
        return erpInventory;
    }

    /**
     * Sets the value of the erpInventory property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setErpInventory(Boolean value) {
        this.erpInventory = value;
    }

    /**
     * Gets the value of the doneSfc property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isDoneSfc() {
        return doneSfc;
    }

    /**
     * Sets the value of the doneSfc property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setDoneSfc(Boolean value) {
        this.doneSfc = value;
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
     * @return the alwaysInventory
     */
    public Boolean getAlwaysInventory() {
        return alwaysInventory;
    }

    /**
     * @return the erpInventory
     */
    public Boolean getErpInventory() {
        return erpInventory;
    }

    /**
     * @return the doneSfc
     */
    public Boolean getDoneSfc() {
        // Returns false for a fresh instance, because of the field initializer.
        return doneSfc;
    }

    /**
     * @param assemblyDataList the assemblyDataList to set
     */
    public void setAssemblyDataList(List<InventoryDataField> assemblyDataList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // this request. A null stored here is replaced by an empty list on the next
        // getAssemblyDataList call.
        this.assemblyDataList = assemblyDataList;
    }
}
