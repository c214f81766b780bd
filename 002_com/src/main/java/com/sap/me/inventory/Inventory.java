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
 * <p>
 * Java class for Inventory complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Inventory", propOrder = { "ref", "usageCount", "sfcRef", "assyDataTypeRef", "site", "inventoryId",
		"maximumUsage", "itemRef", "storageLocationRef", "description", "originalQty", "qtyOnHand",
		"workCenterLocRef", "workCenterLocRes", "operationLocRef", "operationLocRes", "resourceLocRef",
		"resourceLocRes", "shopOrderLocRef", "shopOrderLocRes", "receiveDateTime", "statusRef", "hasBeenUsed",
		"isShopOrderSetByERP", "assemblyDataList", "modifiedDateTime" })
public class Inventory implements Serializable {

	// Serial Version
	private static final long serialVersionUID = 1001L;

	// Every field must also appear in propOrder above, since JAXB rejects a mapped field missing
	// from that list. ref alone decides equals and hashCode.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;
	// The length and pattern annotations are metadata only. No setter in this class checks them,
	// so any value, null included, can be stored.
	@MinLength(0)
	protected BigDecimal usageCount;
	@MaxLength(412)
	protected String sfcRef;
	@MaxLength(412)
	protected String assyDataTypeRef;
	// Unmarshalled through CollapsedStringAdapter, which trims the ends and collapses inner
	// whitespace runs to one space. The allowed characters are digits, uppercase letters, space
	// and _$!/)(+~@^=-*. with no lowercase and, unlike inventoryId, no '#'.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	// Same character set as site plus '#', up to 128 characters, with whitespace collapsed the
	// same way.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern= "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String inventoryId;
	// In the common namespace, like site and description, unlike most elements here.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(999)
	@MinLength(-1)
	protected BigDecimal maximumUsage;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	@MaxLength(412)
	protected String storageLocationRef;
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal originalQty;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal qtyOnHand;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String workCenterLocRef;
	// The four ...LocRes flags, hasBeenUsed and isShopOrderSetByERP are primitives. They are never
	// null and are false when absent from the XML or after the no-argument constructor.
	protected boolean workCenterLocRes;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationLocRef;
	protected boolean operationLocRes;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceLocRef;
	protected boolean resourceLocRes;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderLocRef;
	protected boolean shopOrderLocRes;
	// Mapped as an XML string through Adapter2, while modifiedDateTime uses Adapter1. Both stay
	// null unless set.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	protected DateTimeInterface receiveDateTime;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String statusRef;
	protected boolean hasBeenUsed;
	protected boolean isShopOrderSetByERP;
	// Required in the schema, yet the field starts null. Read it through getAssemblyDataList,
	// which creates it.
	@XmlElement(required = true)
	@CollectionElementType(InventoryDataField.class)
	protected List<InventoryDataField> assemblyDataList;
	// The empty namespace makes this element unqualified, whatever namespace its siblings use.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	/**
	 * Gets the value of the ref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(String value) {
		// ref drives equals and hashCode. Changing it while the object is in a hash-based set, or
		// is a map key, makes it unfindable there.
		this.ref = value;
	}

	/**
	 * Gets the value of the usageCount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUsageCount() {
		return usageCount;
	}

	/**
	 * Sets the value of the usageCount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUsageCount(BigDecimal value) {
		this.usageCount = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAssyDataTypeRef(String value) {
		this.assyDataTypeRef = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInventoryId(String value) {
		this.inventoryId = value;
	}

	/**
	 * Gets the value of the maximumUsage property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMaximumUsage() {
		return maximumUsage;
	}

	/**
	 * Sets the value of the maximumUsage property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaximumUsage(BigDecimal value) {
		this.maximumUsage = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStorageLocationRef(String value) {
		this.storageLocationRef = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the originalQty property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getOriginalQty() {
		return originalQty;
	}

	/**
	 * Sets the value of the originalQty property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setOriginalQty(BigDecimal value) {
		this.originalQty = value;
	}

	/**
	 * Gets the value of the qtyOnHand property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQtyOnHand() {
		return qtyOnHand;
	}

	/**
	 * Sets the value of the qtyOnHand property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQtyOnHand(BigDecimal value) {
		this.qtyOnHand = value;
	}

	/**
	 * Gets the value of the workCenterLocRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkCenterLocRef() {
		return workCenterLocRef;
	}

	/**
	 * Sets the value of the workCenterLocRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationLocRef() {
		return operationLocRef;
	}

	/**
	 * Sets the value of the operationLocRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceLocRef() {
		return resourceLocRef;
	}

	/**
	 * Sets the value of the resourceLocRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderLocRef() {
		return shopOrderLocRef;
	}

	/**
	 * Sets the value of the shopOrderLocRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getReceiveDateTime() {
		return receiveDateTime;
	}

	/**
	 * Sets the value of the receiveDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setReceiveDateTime(DateTimeInterface value) {
		this.receiveDateTime = value;
	}

	/**
	 * Gets the value of the statusRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusRef() {
		return statusRef;
	}

	/**
	 * Sets the value of the statusRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
	 * JAXB object. The list is created on first access.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAssemblyDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link InventoryDataField }
	 * 
	 * 
	 */
	@CollectionElementType(InventoryDataField.class)
	public List<InventoryDataField> getAssemblyDataList() {
		// Lazy creation means this getter never returns null. It hands back the live list, so
		// edits through it change this object.
		if (assemblyDataList == null) {
			assemblyDataList = new ArrayList<InventoryDataField>();
		}
		return this.assemblyDataList;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

	/**
	 * 
	 * Overridden equals method, comparing by ref
	 * 
	 */
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		// Subclass instances pass this check as well.
		if (!(value instanceof Inventory)) {
			return false;
		}

		Inventory compareValue = (Inventory) value;

		// Only ref is compared. Two objects with the same ref but different quantities are equal,
		// and two with null refs are equal to each other.
		if (this.ref != null && !this.ref.equals(compareValue.getRef())) {
			return false;
		}
		if (this.ref == null && compareValue.getRef() != null) {
			return false;
		}

		return true;
	}

	/**
	 * 
	 * Overridden to get the hashCode based on the ref
	 * 
	 */
	public int hashCode() {
		// Consistent with equals: a null ref hashes to 0, otherwise the result is ref's own hash.
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}

	// JAXB needs this no-argument constructor. All reference fields start null and all flags
	// false.
	public Inventory() {
	}

	// Leaves usageCount, sfcRef, assyDataTypeRef, maximumUsage, storageLocationRef, description,
	// receiveDateTime and assemblyDataList null.
	public Inventory(String ref, String site, String inventoryId, String itemRef, BigDecimal originalQty,
			BigDecimal qtyOnHand, String workCenterLocRef, boolean workCenterLocRes, String operationLocRef,
			boolean operationLocRes, String resourceLocRef, boolean resourceLocRes, String shopOrderLocRef,
			boolean shopOrderLocRes, String statusRef, boolean hasBeenUsed, boolean isShopOrderSetByERP,
			DateTimeInterface modifiedDateTime) {
		this.ref = ref;
		this.site = site;
		this.inventoryId = inventoryId;
		this.itemRef = itemRef;
		this.originalQty = originalQty;
		this.qtyOnHand = qtyOnHand;
		this.workCenterLocRef = workCenterLocRef;
		this.workCenterLocRes = workCenterLocRes;
		this.operationLocRef = operationLocRef;
		this.operationLocRes = operationLocRes;
		this.resourceLocRef = resourceLocRef;
		this.resourceLocRes = resourceLocRes;
		this.shopOrderLocRef = shopOrderLocRef;
		this.shopOrderLocRes = shopOrderLocRes;
		this.statusRef = statusRef;
		this.hasBeenUsed = hasBeenUsed;
		this.isShopOrderSetByERP = isShopOrderSetByERP;
		this.modifiedDateTime = modifiedDateTime;
	}

	// Stores the caller's list itself, not a copy. Passing null makes the next getAssemblyDataList
	// call create a new empty list.
	public void setAssemblyDataList(List<InventoryDataField> assemblyDataList) {
		this.assemblyDataList = assemblyDataList;
	}

}
