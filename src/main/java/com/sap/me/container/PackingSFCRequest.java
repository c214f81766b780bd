package com.sap.me.container;

import com.sap.me.common.ContainerCategory;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PackingSFCRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackingSFCRequest", propOrder = { "sfcRef", "quantity", "containerDataRef", "itemRef", "subID",
		"shopOrderRef", "packingLevelRef", "packingUnpackingActivityOption", "containerMemberCustomDataList",
		"operationRef", "resourceRef", "inLineProcess", "containerCategory", "packagingItem", "isAllowMixedOrdersInHu" })
public class PackingSFCRequest implements Serializable {

	// Serialized form of this request. The propOrder above fixes the XML element order, and with
	// field access JAXB expects every mapped field to be listed there, so a new field needs a
	// propOrder entry. The serialVersionUID must stay 1001L or earlier serialized instances will
	// no longer deserialize.
	private static final long serialVersionUID = 1001L;
	// Marked required for the generated schema only; nothing in this class rejects a null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	// Required like sfcRef. Nothing here checks sign or scale when the value is set.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String containerDataRef;
	@MaxLength(412)
	protected String itemRef;
	// Optional, since there is no required flag, unlike the three fields above.
	@MaxLength(9999999)
	@MinLength(0)
	protected BigDecimal subID;
	@MaxLength(412)
	protected String shopOrderRef;
	@MaxLength(412)
	protected String packingLevelRef;
	// Null means no options were sent; a caller must check for null before reading any flag.
	protected PackingUnpackingActivityOption packingUnpackingActivityOption;
	// Stays null until the list getter or setter runs.
	@CollectionElementType(ContainerMemberCustomData.class)
	protected List<ContainerMemberCustomData> containerMemberCustomDataList;
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String resourceRef;
	// Primitive, so it always marshals and reads false when absent. It cannot express "not given",
	// unlike the Boolean isAllowMixedOrdersInHu below.
	protected boolean inLineProcess;
	protected ContainerCategory containerCategory;
	protected String packagingItem;
	// Tri-state: null, TRUE or FALSE. Unboxing a null here throws NullPointerException.
	protected Boolean isAllowMixedOrdersInHu;

	/**
	 * Default constructor
	 * 
	 */
	public PackingSFCRequest() {
		// empty constructor
	}

	/**
	 * Convenience constructor for required fields
	 * 
	 */
	public PackingSFCRequest(String sfcRef, BigDecimal quantity, String containerDataRef, boolean inLineProcess) {
		// Fills only the required elements plus inLineProcess. Every other field stays null, and
		// the list stays null until first read.
		this.sfcRef = sfcRef;
		this.quantity = quantity;
		this.containerDataRef = containerDataRef;
		this.inLineProcess = inLineProcess;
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
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the containerDataRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerDataRef() {
		return containerDataRef;
	}

	/**
	 * Sets the value of the containerDataRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerDataRef(String value) {
		this.containerDataRef = value;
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
	 * Gets the value of the subID property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSubID() {
		return subID;
	}

	/**
	 * Sets the value of the subID property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSubID(BigDecimal value) {
		this.subID = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the packingLevelRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPackingLevelRef() {
		return packingLevelRef;
	}

	/**
	 * Sets the value of the packingLevelRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPackingLevelRef(String value) {
		this.packingLevelRef = value;
	}

	/**
	 * Gets the value of the packingUnpackingActivityOption property.
	 * 
	 * @return possible object is {@link PackingUnpackingActivityOption }
	 * 
	 */
	public PackingUnpackingActivityOption getPackingUnpackingActivityOption() {
		return packingUnpackingActivityOption;
	}

	/**
	 * Sets the value of the packingUnpackingActivityOption property.
	 * 
	 * @param value
	 *            allowed object is {@link PackingUnpackingActivityOption }
	 * 
	 */
	public void setPackingUnpackingActivityOption(PackingUnpackingActivityOption value) {
		this.packingUnpackingActivityOption = value;
	}

	/**
	 * Gets the value of the containerMemberCustomDataList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContainerMemberCustomDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ContainerMemberCustomData }
	 * 
	 * 
	 */
	@CollectionElementType(ContainerMemberCustomData.class)
	public List<ContainerMemberCustomData> getContainerMemberCustomDataList() {
		// Created on first read, so this getter never returns null, even after
		// setContainerMemberCustomDataList(null). The list is live: adding to it changes this
		// request.
		if (containerMemberCustomDataList == null) {
			containerMemberCustomDataList = new ArrayList<ContainerMemberCustomData>();
		}
		return this.containerMemberCustomDataList;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the inLineProcess property.
	 * 
	 */
	public boolean isInLineProcess() {
		return inLineProcess;
	}

	/**
	 * Sets the value of the inLineProcess property.
	 * 
	 */
	public void setInLineProcess(boolean value) {
		this.inLineProcess = value;
	}

	/**
	 * Gets the value of the containerCategory property.
	 * 
	 * @return possible object is {@link ContainerCategory }
	 * 
	 */
	public ContainerCategory getContainerCategory() {
		return containerCategory;
	}

	/**
	 * Sets the value of the containerCategory property.
	 * 
	 * @param value
	 *            allowed object is {@link ContainerCategory }
	 * 
	 */
	public void setContainerCategory(ContainerCategory value) {
		this.containerCategory = value;
	}

	/**
	 * Gets the value of the packagingItem property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPackagingItem() {
		return packagingItem;
	}

	/**
	 * Sets the value of the packagingItem property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPackagingItem(String value) {
		this.packagingItem = value;
	}

	/**
	 * Gets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isIsAllowMixedOrdersInHu() {
		// Reads the same field as getIsAllowMixedOrdersInHu. Because of field access, neither
		// accessor name affects the XML.
		return isAllowMixedOrdersInHu;
	}

	/**
	 * Sets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsAllowMixedOrdersInHu(Boolean value) {
		this.isAllowMixedOrdersInHu = value;
	}
	/**
	 * Gets the value of the isAllowMixedOrdersInHu property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getIsAllowMixedOrdersInHu() {
		// Duplicate of isIsAllowMixedOrdersInHu. Bean tools see a Boolean property only through a
		// get-prefixed reader.
		return isAllowMixedOrdersInHu;
	}
	
	/**
	 * Sets the value of the containerMemberCustomDataList property.
	 * 
	 * @param containerMemberCustomDataList
	 */
	public void setContainerMemberCustomDataList(List<ContainerMemberCustomData> containerMemberCustomDataList) {
		// Keeps the caller's list by reference, so later changes to that list show here. Null is
		// allowed, and the next get replaces it with an empty list.
		this.containerMemberCustomDataList = containerMemberCustomDataList;
	}
}
