package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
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
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Encapsulates the arguments necessary for handling inventory.
 * <p>
 * In terms of unique key logic, an item can be made up of the "standard"
 * fields of site and type + the extension fields of either batchNumber or serial number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandleInventoryRequest", propOrder = {
    "site"
    ,"shopOrderRef"
    ,"itemRef"
    ,"quantity"
    ,"statusRef"
    ,"batchNumber"
    ,"reservationItemNumber"
    ,"serialNumbers"
    ,"inventoryIds"
})
@SuppressWarnings("all")
public class HandleInventoryRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** The Site for the inventory to be created in or updated in. */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;

	/** OPTIONAL - can be provided if item being handled is an assembly.  shopOrderRef of existing shop order */
	@MaxLength(412)
	protected String shopOrderRef;
	/** Item being handled */
	@MaxLength(412)
	protected String itemRef;

	/** Quantity to add to the created inventory item.
	 * See {@link #batchNumber}. */
	@MinLength(0)
	protected BigDecimal quantity;

	/** Status Id (referenced by Id name) to set created inventory item to. */
	@MaxLength(412)
	protected String statusRef;

	/** Used when handling batches of inventory items.
	 * {@link #reservationItemNumber} should be used when inventory is under a sales/production order. */
	@MaxLength(20)
	protected String batchNumber;

	/** Used to handle inventory against a sales/production order. */
	@MaxLength(4)
	protected String reservationItemNumber;

	/** List of SerialNumber objects, one element per inventory record being handled. */
	@CollectionElementType(SerialNumber.class)
	protected List<SerialNumber> serialNumbers;

	/** List of InventoryId objects, one element per inventory record being handled. */
	@CollectionElementType(InventoryId.class)
	protected List<InventoryId> inventoryIds;

	// No-arg constructor for JAXB; site, though required, starts null.
	public HandleInventoryRequest() {
		super();
	}
	// Sets only the required site; the other fields and both lists stay null until set.
	public HandleInventoryRequest(String site) {
		this.site = site;

	}

	/**
	 * The Site for the inventory to be created in or updated in.
	 * @return the site
	 */
	public String getSite() {
		return site;
	}

	/**
	 * @param value the site to set
	 */
	public void setSite(String value) {
		// Stored as given; the adapter collapses whitespace only when XML is unmarshalled.
		this.site = value;
	}

	/**
	 * @return the shopOrderRef
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * @param value the shopOrderRef to set
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * @return  Item being handled
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @param item the item to set
	 */
	public void setItemRef(String item) {
		this.itemRef = item;
	}

	/**
	 * @return the quantity
	 * @see #quantity
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * @param value the quantity to set
	 * @see #quantity
	 */
	public void setQuantity(BigDecimal value) {
		// No sign or scale check is done on set.
		this.quantity = value;
	}

	/**
	 * @return the statusRef
	 * @see #statusRef
	 */
	public String getStatusRef() {
		return statusRef;
	}

	/**
	 * @param value the statusRef to set
	 * @see #statusRef */
	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	/**
	 * @return the batchNumber
	 * @see #batchNumber
	 */
	public String getBatchNumber() {
		return batchNumber;
	}

	/**
	 * @param value the batchNumber to set
	 * @see #batchNumber */
	public void setBatchNumber(String value) {
		// No length check on set; the limits of 20 here and 4 for reservationItemNumber come only
		// from the field annotations.
		this.batchNumber = value;
	}

	/**
	 * @return the reservationItemNumber
	 * @see #reservationItemNumber
	 */
	public String getReservationItemNumber() {
		return reservationItemNumber;
	}

	/**
	 * @param value the reservationItemNumber to set
	 * @see #reservationItemNumber */
	public void setReservationItemNumber(String value) {
		// Use this instead of batchNumber when the inventory is tied to a sales/production order.
		this.reservationItemNumber = value;
	}

	/**
	 * @return the serialNumbers
	 * @see #serialNumbers
	 */
	@CollectionElementType(SerialNumber.class)
	public List<SerialNumber> getSerialNumbers() {
		// Created on first access and returned live, so callers fill it by adding to it, one
		// element per inventory record.
		if (serialNumbers == null) {
			serialNumbers = new ArrayList<SerialNumber>();
		}
		return this.serialNumbers;
	}

	/**
	 * @return the inventoryIds
	 * @see #inventoryIds
	 */
	@CollectionElementType(InventoryId.class)
	public List<InventoryId> getInventoryIds() {
		// Same lazy, live-list behaviour as serialNumbers; one InventoryId per inventory record
		// being handled.
		if (inventoryIds == null) {
			inventoryIds = new ArrayList<InventoryId>();
		}
		return this.inventoryIds;
	}

	/**
	 * @param serialNumbers the serialNumbers to set
	 * @see #serialNumbers */
	public void setSerialNumbers(List<SerialNumber> serialNumbers) {
		// Stores the reference, so later changes to the caller's list are seen; passing null makes
		// the getter start a fresh empty list.
		this.serialNumbers = serialNumbers;
	}

	/**
	 * @param inventoryIds the inventoryIds to set
	 * @see #inventoryIds */
	public void setInventoryIds(List<InventoryId> inventoryIds) {
		// Same reference semantics as setSerialNumbers.
		this.inventoryIds = inventoryIds;
	}
}
