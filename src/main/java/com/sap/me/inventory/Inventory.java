package com.sap.me.inventory;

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
 * Expand Inventory
 * 
 * <p>Java class for Inventory complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Inventory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}ObjectRef"/>
 *         &lt;element name="usageCount" type="{http://www.sap.com/me/common}Non-Negative-Integer" minOccurs="0"/>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="assyDataTypeRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common}SiteIdentifier"/>
 *         &lt;element name="inventoryId" type="{http://www.sap.com/me/common}InventoryId"/>
 *         &lt;element name="maximumUsage" type="{http://www.sap.com/me/common}Maximum-Usage" minOccurs="0"/>
 *         &lt;element name="itemRef" type="{http://www.sap.com/me/common}ObjectRef"/>
 *         &lt;element name="storageLocationRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}InventoryDescription" minOccurs="0"/>
 *         &lt;element name="originalQty" type="{http://www.sap.com/me/common}Non-Negative-Integer"/>
 *         &lt;element name="qtyOnHand" type="{http://www.sap.com/me/common}Non-Negative-Integer"/>
 *         &lt;element name="workCenterLocRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="workCenterLocRes" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="operationLocRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="operationLocRes" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="resourceLocRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="resourceLocRes" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="shopOrderLocRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="shopOrderLocRes" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="receiveDateTime" type="{http://www.sap.com/me/common}TruncatedUTCDateTime" minOccurs="0"/>
 *         &lt;element name="statusRef" type="{http://www.sap.com/me/common}ObjectRef"/>
 *         &lt;element name="hasBeenUsed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isShopOrderSetByERP" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="assemblyDataList" type="{http://www.sap.com/me/common}InventoryDataField" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="inventoryExtData" type="{http://www.sap.com/me/inventory}InventoryExtData" minOccurs="0"/>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Inventory", propOrder = {
    "ref",
    "usageCount",
    "sfcRef",
    "assyDataTypeRef",
    "site",
    "inventoryId",
    "maximumUsage",
    "itemRef",
    "storageLocationRef",
    "description",
    "originalQty",
    "qtyOnHand",
    "workCenterLocRef",
    "workCenterLocRes",
    "operationLocRef",
    "operationLocRes",
    "resourceLocRef",
    "resourceLocRes",
    "shopOrderLocRef",
    "shopOrderLocRes",
    "receiveDateTime",
    "statusRef",
    "hasBeenUsed",
    "isShopOrderSetByERP",
    "assemblyDataList",
    "inventoryExtData",
    "modifiedDateTime"
})
public class Inventory
    implements Serializable
{

	// JAXB binds the fields directly, so every field name must appear in the propOrder list above.
	// Renaming a field without updating that list makes JAXB context creation fail. Changing this
	// serialVersionUID makes earlier serialized instances unreadable.
	private static final long serialVersionUID = 1001L;
	
	// Required, at most 412 characters. It is the only field that equals and hashCode look at, so
	// two instances with the same ref count as the same inventory whatever their other fields
	// hold.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    // Optional. The minimum of 0 mirrors the Non-Negative-Integer schema type, and the field is
    // null when the element is absent.
    @MinLength(0)
    protected BigDecimal usageCount;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String assyDataTypeRef;
    // Bound in the common namespace, unlike most fields here. The collapsing adapter trims the
    // value and reduces inner whitespace runs to one space on unmarshal, so " AB  1 " arrives as
    // "AB 1". The value is at most 6 characters from the pattern's set: uppercase letters, digits
    // and the listed symbols. Lowercase letters and '#' do not match.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // Required, up to 128 characters, and collapsed like site. Its pattern differs from site's
    // only in also allowing '#', so "LOT#7" matches here but not as a site.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String inventoryId;
    // Optional and bound in the common namespace. Its metadata gives a minimum of -1 and a maximum
    // of 999, so -1 is accepted here while the other quantities in this class have a floor of 0.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(999)
    @MinLength(-1)
    protected BigDecimal maximumUsage;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String storageLocationRef;
    // Optional, common namespace, at most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Required and not below 0, as is qtyOnHand. This class does not check one against the other.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal originalQty;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qtyOnHand;
    // Each location comes as a pair: an optional reference of at most 412 characters and a
    // primitive boolean. The boolean is always written and reads as false when its element is
    // missing, so unlike the null reference it has no "not given" state.
    @MaxLength(412)
    protected String workCenterLocRef;
    protected boolean workCenterLocRes;
    @MaxLength(412)
    protected String operationLocRef;
    protected boolean operationLocRes;
    @MaxLength(412)
    protected String resourceLocRef;
    protected boolean resourceLocRes;
    @MaxLength(412)
    protected String shopOrderLocRef;
    protected boolean shopOrderLocRes;
    // Optional and null when absent. It is marshalled as a string through Adapter2, whereas
    // modifiedDateTime goes through Adapter1, so changing one adapter leaves the other field as it
    // was.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected DateTimeInterface receiveDateTime;
    // Required, at most 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    // Primitive flags. Both default to false and are always marshalled.
    protected boolean hasBeenUsed;
    protected boolean isShopOrderSetByERP;
    // Optional repeating element. It stays null until the getter or setter runs.
    @CollectionElementType(InventoryDataField.class)
    protected List<InventoryDataField> assemblyDataList;
    // Optional. Null when no extension data is attached.
    protected InventoryExtData inventoryExtData;
    // The empty namespace keeps this element unqualified whatever the package default is. It is
    // required and is written through Adapter1 with schema type dateTime.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    // JAXB needs this no-argument constructor to unmarshal. It leaves references null and flags
    // false.
    public Inventory() {
    	super();
    }
    
    // Takes exactly the schema's required elements. Every optional field, including the assembly
    // data list, stays null until set.
    public Inventory(
    	String ref,
    	String site, 
    	String inventoryId, 
    	String itemRef, 
    	BigDecimal originalQty, 
    	BigDecimal qtyOnHand,
  		boolean workCenterLocRes, 
  		boolean operationLocRes, 
  		boolean resourceLocRes, 
  		boolean shopOrderLocRes, 
  		String statusRef, 
  		boolean hasBeenUsed,
  		boolean isShopOrderSetByERP,
  		DateTimeInterface modifiedDateTime) {
    	super();
    	this.ref = ref;
    	this.site = site;
    	this.inventoryId = inventoryId;
    	this.itemRef = itemRef;
    	this.originalQty = originalQty;
    	this.qtyOnHand = qtyOnHand;
    	this.workCenterLocRes = workCenterLocRes;
    	this.operationLocRes = operationLocRes;
    	this.resourceLocRes = resourceLocRes;
    	this.shopOrderLocRes = shopOrderLocRes;
    	this.statusRef = statusRef;
    	this.hasBeenUsed = hasBeenUsed;
    	this.isShopOrderSetByERP = isShopOrderSetByERP;
    	this.modifiedDateTime = modifiedDateTime;
    }
    
    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the usageCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUsageCount() {
        return usageCount;
    }

    /**
     * Sets the value of the usageCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUsageCount(BigDecimal value) {
        this.usageCount = value;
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
    public void setSite(String value) {
        this.site = value;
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
     * Gets the value of the maximumUsage property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumUsage() {
        return maximumUsage;
    }

    /**
     * Sets the value of the maximumUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumUsage(BigDecimal value) {
        this.maximumUsage = value;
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
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the originalQty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOriginalQty() {
        return originalQty;
    }

    /**
     * Sets the value of the originalQty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOriginalQty(BigDecimal value) {
        this.originalQty = value;
    }

    /**
     * Gets the value of the qtyOnHand property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyOnHand() {
        return qtyOnHand;
    }

    /**
     * Sets the value of the qtyOnHand property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyOnHand(BigDecimal value) {
        this.qtyOnHand = value;
    }

    /**
     * Gets the value of the workCenterLocRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterLocRef() {
        return workCenterLocRef;
    }

    /**
     * Sets the value of the workCenterLocRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterLocRef(String value) {
        this.workCenterLocRef = value;
    }

    /**
     * Gets the value of the workCenterLocRes property.
     * 
     */
    public boolean isWorkCenterLocRes() {
        return workCenterLocRes;
    }

    /**
     * Sets the value of the workCenterLocRes property.
     * 
     */
    public void setWorkCenterLocRes(boolean value) {
        this.workCenterLocRes = value;
    }

    /**
     * Gets the value of the operationLocRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationLocRef() {
        return operationLocRef;
    }

    /**
     * Sets the value of the operationLocRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationLocRef(String value) {
        this.operationLocRef = value;
    }

    /**
     * Gets the value of the operationLocRes property.
     * 
     */
    public boolean isOperationLocRes() {
        return operationLocRes;
    }

    /**
     * Sets the value of the operationLocRes property.
     * 
     */
    public void setOperationLocRes(boolean value) {
        this.operationLocRes = value;
    }

    /**
     * Gets the value of the resourceLocRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceLocRef() {
        return resourceLocRef;
    }

    /**
     * Sets the value of the resourceLocRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceLocRef(String value) {
        this.resourceLocRef = value;
    }

    /**
     * Gets the value of the resourceLocRes property.
     * 
     */
    public boolean isResourceLocRes() {
        return resourceLocRes;
    }

    /**
     * Sets the value of the resourceLocRes property.
     * 
     */
    public void setResourceLocRes(boolean value) {
        this.resourceLocRes = value;
    }

    /**
     * Gets the value of the shopOrderLocRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderLocRef() {
        return shopOrderLocRef;
    }

    /**
     * Sets the value of the shopOrderLocRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderLocRef(String value) {
        this.shopOrderLocRef = value;
    }

    /**
     * Gets the value of the shopOrderLocRes property.
     * 
     */
    public boolean isShopOrderLocRes() {
        return shopOrderLocRes;
    }

    /**
     * Sets the value of the shopOrderLocRes property.
     * 
     */
    public void setShopOrderLocRes(boolean value) {
        this.shopOrderLocRes = value;
    }

    /**
     * Gets the value of the receiveDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getReceiveDateTime() {
        return receiveDateTime;
    }

    /**
     * Sets the value of the receiveDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setReceiveDateTime(DateTimeInterface value) {
        this.receiveDateTime = value;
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
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the hasBeenUsed property.
     * 
     */
    public boolean isHasBeenUsed() {
        return hasBeenUsed;
    }

    /**
     * Sets the value of the hasBeenUsed property.
     * 
     */
    public void setHasBeenUsed(boolean value) {
        this.hasBeenUsed = value;
    }

    /**
     * Gets the value of the isShopOrderSetByERP property.
     * 
     */
    public boolean isIsShopOrderSetByERP() {
        // The doubled prefix follows from the field name starting with "is", so the bean property
        // is isShopOrderSetByERP.
        return isShopOrderSetByERP;
    }

    /**
     * Sets the value of the isShopOrderSetByERP property.
     * 
     */
    public void setIsShopOrderSetByERP(boolean value) {
        this.isShopOrderSetByERP = value;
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
     * Objects of the following type(s) are allowed in the list
     * {@link InventoryDataField }
     * 
     * 
     */
    @CollectionElementType(InventoryDataField.class)
    public List<InventoryDataField> getAssemblyDataList() {
        // Created on first access, so this never returns null, even after
        // setAssemblyDataList(null).
        if (assemblyDataList == null) {
            assemblyDataList = new ArrayList<InventoryDataField>();
        }
        return this.assemblyDataList;
    }

    /**
     * Gets the value of the inventoryExtData property.
     * 
     * @return
     *     possible object is
     *     {@link InventoryExtData }
     *     
     */
    public InventoryExtData getInventoryExtData() {
        return inventoryExtData;
    }

    /**
     * Sets the value of the inventoryExtData property.
     * 
     * @param value
     *     allowed object is
     *     {@link InventoryExtData }
     *     
     */
    public void setInventoryExtData(InventoryExtData value) {
        this.inventoryExtData = value;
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
     * This instance is equal to the input instance if its ref
     * is equal to the ref of the input object.
     * 
     * If value is null or not a Inventory instance, false
     * will be returned.
     * 
     * @param value 
     * 		an object that is to be tested for equality.
     * @return 
     * 		true, if two instance are equal, and false otherwise.
     */
    @Override
    public boolean equals(Object value) {
        // Equality rests on ref alone. Two instances with null refs are equal, and a null ref
        // never equals a non-null one. The instanceof test also accepts subclasses.
        if (value == null) {
            return false;
        }
        if (!(value instanceof Inventory)) {
            return false;
        }
        Inventory compareValue = ((Inventory) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }
	
    @Override
    public int hashCode() {
        // Agrees with equals: only ref contributes, and a null ref hashes to 0. Because ref has a
        // setter, changing it while the object is a HashSet element or HashMap key leaves the
        // entry unreachable.
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

	// Stores the given list itself, not a copy, so later changes to that list show here. Null is
	// allowed; the getter then starts a new empty list.
	public void setAssemblyDataList(List<InventoryDataField> assemblyDataList) {
		this.assemblyDataList = assemblyDataList;
	}		
 
}
