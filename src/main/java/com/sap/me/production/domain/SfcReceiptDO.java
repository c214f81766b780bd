/*
 * Holds one SFC receipt record that is mapped to the SFC_RECEIPT table and serialized to XML
 * straight from its fields. Its superclass supplies the locking behaviour. The class carries no
 * logic beyond plain getters and setters. Identity rests on the two key columns, site and sfcId,
 * which are the only fields that equals and hashCode read, so every other field can change without
 * affecting how instances behave in sets or maps.
 */
package com.sap.me.production.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.TransferType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the protected fields directly rather than the getters,
 * and writes elements in the order given by propOrder; renaming or removing a field without
 * updating this list causes JAXB to reject the class when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcReceiptDO", propOrder = { "usageCount", "messageTypeRef",
		"inventoryContextGbo", "assyDataTypeRef", "site", "location",
		"shopOrder", "receiveReq", "itemRef", "workCenter", "transferType",
		"bulkData", "lastSite", "description", "sfcId", "processLot",
		"qtyOnHand" })
@DataObject(name = "SFCReceiptBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.SFCReceiptBO", custom = false, dateValidity = false, prefix = "SFCReceiptBO")

@Table(name = "SFC_RECEIPT")
public class SfcReceiptDO extends LockableObject implements
		java.io.Serializable {
	// Kept fixed so that instances serialized earlier still deserialize; changing it makes Java
	// serialization throw InvalidClassException on those streams.
	private static final long serialVersionUID = 1001L;
	@MinLength(value=0)
	@Column(name = "USAGE_COUNT", crudType = "QTY", globalConstraintName = "Qty")
	protected java.math.BigDecimal usageCount;
	@MaxLength(412)
	@Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected java.lang.String messageTypeRef;
	@MaxLength(412)
	@Column(name = "INVENTORY_CONTEXT_GBO", crudType = "HANDLE", globalConstraintName = "Handle")
	protected java.lang.String inventoryContextGbo;
	@MaxLength(412)
	@Column(name = "ASSY_DATA_TYPE_BO", parent = "DataTypeDO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle")
	protected java.lang.String assyDataTypeRef;
	// First part of the table key (keyOrder 1); together with sfcId it forms the identity used by
	// equals and hashCode.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected java.lang.String site;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(256)
	@Column(name = "LOCATION", crudType = "LOCATION", globalConstraintName = "Location")
	protected java.lang.String location;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(36)
	@Column(name = "SHOP_ORDER", crudType = "SHOP_ORDER", globalConstraintName = "ShopOrder")
	protected java.lang.String shopOrder;
	// A primitive, unlike the other fields, so it can never be null and is false until set,
	// including after the no-arg constructor.
	@Column(name = "RECEIVE_REQ", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected boolean receiveReq;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ITEM_BO", parent = "ItemDO", crudType = "HANDLE", globalConstraintName = "Handle")
	protected java.lang.String itemRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(36)
	@Column(name = "WORK_CENTER", crudType = "WORK_CENTER", globalConstraintName = "WorkCenter")
	protected java.lang.String workCenter;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@Column(name = "TRANSFER_TYPE", crudType = "TRANSFER_TYPE", globalConstraintName = "TransferType")
	protected TransferType transferType;
	@MaxLength(0)
	@Column(name = "BULK_DATA", crudType = "BULK_DATA", globalConstraintName = "string")
	protected java.lang.String bulkData;
	@XmlElement(required = true)
	@MaxLength(6)
	@Column(name = "LAST_SITE", crudType = "LAST_SITE", globalConstraintName = "string")
	protected java.lang.String lastSite;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected java.lang.String description;
	// Second part of the table key (keyOrder 2), after site.
	@XmlElement(required = true)
	@MaxLength(128)
	@Column(name = "SFC_ID", keyOrder = 2, crudType = "SFC", globalConstraintName = "Sfc")
	protected java.lang.String sfcId;
	@MaxLength(128)
	@Column(name = "PROCESS_LOT", crudType = "PROCESS_LOT", globalConstraintName = "string")
	protected java.lang.String processLot;
	@XmlElement(required = true)
	@MinLength(value=0)
	@Column(name = "QTY_ON_HAND", crudType = "QTY", globalConstraintName = "Qty")
	protected java.math.BigDecimal qtyOnHand;

	// Leaves every object field null and receiveReq false; JAXB needs a no-argument constructor to
	// create instances while unmarshalling.
	public SfcReceiptDO() {
	}

	// Sets exactly the fields marked required in the XML mapping, plus the primitive receiveReq;
	// the optional fields stay null until their setters are called.
	public SfcReceiptDO(java.lang.String site, boolean receiveReq,
			java.lang.String itemRef, TransferType transferType, java.lang.String lastSite,
			java.lang.String sfcId, java.math.BigDecimal qtyOnHand) {
		this.site = site;
		this.receiveReq = receiveReq;
		this.itemRef = itemRef;
		this.transferType = transferType;
		this.lastSite = lastSite;
		this.sfcId = sfcId;
		this.qtyOnHand = qtyOnHand;
	}

	public java.math.BigDecimal getUsageCount() {
		return usageCount;
	}

	public void setUsageCount(java.math.BigDecimal value) {
		this.usageCount = value;
	}

	public java.lang.String getMessageTypeRef() {
		return messageTypeRef;
	}

	public void setMessageTypeRef(java.lang.String value) {
		this.messageTypeRef = value;
	}

	public java.lang.String getInventoryContextGbo() {
		return inventoryContextGbo;
	}

	public void setInventoryContextGbo(java.lang.String value) {
		this.inventoryContextGbo = value;
	}

	public java.lang.String getAssyDataTypeRef() {
		return assyDataTypeRef;
	}

	public void setAssyDataTypeRef(java.lang.String value) {
		this.assyDataTypeRef = value;
	}

	public java.lang.String getSite() {
		return site;
	}

	public void setSite(java.lang.String value) {
		this.site = value;
	}

	public java.lang.String getLocation() {
		return location;
	}

	public void setLocation(java.lang.String value) {
		this.location = value;
	}

	public java.lang.String getShopOrder() {
		return shopOrder;
	}

	public void setShopOrder(java.lang.String value) {
		this.shopOrder = value;
	}

	// Uses the is prefix because the field is a primitive boolean.
	public boolean isReceiveReq() {
		return this.receiveReq;
	}

	public void setReceiveReq(boolean value) {
		this.receiveReq = value;
	}

	public java.lang.String getItemRef() {
		return itemRef;
	}

	public void setItemRef(java.lang.String value) {
		this.itemRef = value;
	}

	public java.lang.String getWorkCenter() {
		return workCenter;
	}

	public void setWorkCenter(java.lang.String value) {
		this.workCenter = value;
	}

	public TransferType getTransferType() {
		return transferType;
	}

	public void setTransferType(TransferType value) {
		this.transferType = value;
	}

	public java.lang.String getBulkData() {
		return bulkData;
	}

	public void setBulkData(java.lang.String value) {
		this.bulkData = value;
	}

	public java.lang.String getLastSite() {
		return lastSite;
	}

	public void setLastSite(java.lang.String value) {
		this.lastSite = value;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String value) {
		this.description = value;
	}

	public java.lang.String getSfcId() {
		return sfcId;
	}

	public void setSfcId(java.lang.String value) {
		this.sfcId = value;
	}

	public java.lang.String getProcessLot() {
		return processLot;
	}

	public void setProcessLot(java.lang.String value) {
		this.processLot = value;
	}

	public java.math.BigDecimal getQtyOnHand() {
		return qtyOnHand;
	}

	public void setQtyOnHand(java.math.BigDecimal value) {
		this.qtyOnHand = value;
	}

	// Two receipts are equal when their site values match and their sfcId values match, where null
	// matches only null; quantities, item and all other fields are ignored, and the superclass
	// equals is not consulted.
	@Override
	public boolean equals(Object value) {
		if (value == null)
			return false;
		if (!(value instanceof SfcReceiptDO))
			return false;
		SfcReceiptDO compareValue = (SfcReceiptDO) value;
		// Compares with the other object's getters, so a null on the other side simply fails the
		// String equals check rather than throwing.
		if (this.site != null && !this.site.equals(compareValue.getSite()))
			return false;
		if (this.site == null && compareValue.getSite() != null)
			return false;
		// Example: site "S1" and sfcId "A" against site "S1" and sfcId "B" passes the site checks
		// and returns false here.
		if (this.sfcId != null && !this.sfcId.equals(compareValue.getSfcId()))
			return false;
		if (this.sfcId == null && compareValue.getSfcId() != null)
			return false;
		return true;
	}

	// Adds the hash codes of the same two key fields that equals compares, with a null field
	// contributing 0, so equal objects always produce equal hashes.
	@Override
	public int hashCode() {
		int result = 0;
		if (this.site != null)
			result += this.site.hashCode();
		// Because the two hashes are added, a receipt with site "A" and sfcId "B" gets the same
		// hash as one with site "B" and sfcId "A"; they still differ under equals, so this only
		// affects bucket spread.
		if (this.sfcId != null)
			result += this.sfcId.hashCode();
		return result;
	}

}
