package com.sap.me.production;

import com.sap.me.productdefinition.BomComponentType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class representing the ERP Components Response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ERPComponentsResponse", propOrder = { "bomComponentType", "batchNumber", "shopOrder", "itemRef", "quantity", "storageLocation" })
public class ERPComponentsResponse implements Serializable {

	// Changing this value makes previously serialized responses fail to deserialize.
	private static final long serialVersionUID = 1001L;

	/**
	 * BomComponent type.
	 */
	protected BomComponentType bomComponentType;

	/**
	 * Batch Number for which the material is requested from the stock.
	 */
	@MaxLength(20)
	protected String batchNumber;

	/**
	 * Shop order from which the request is originated.
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String shopOrder;

	/**
	 * Reference of the material.
	 */
	@MaxLength(412)
	protected String itemRef;

	/**
	 * Quantity of the material requested from the stock.
	 */
	@MinLength(0)
	protected BigDecimal quantity;

	/**
	 * Storage location from which the material is needed.
	 */
	@XmlElement(required = true)
	@MaxLength(4)
	protected String storageLocation;

	/**
	 * Default constructor.
	 */
	public ERPComponentsResponse() {
	}

	/**
	 * Constructor. Initializes the object with all of the required parameters.
	 * @param storageLocation Storage location from which the material is needed.
	 */
	public ERPComponentsResponse(String storageLocation) {
		// Only storageLocation is required by the schema. Every other field stays null until set.
		super();
		// The storage location is declared with a 4-character limit, which is not checked here.
		this.storageLocation = storageLocation;
	}

	/**
	 * Gets the BomComponent type.
	 * @return BomComponent type.
	 */
	public BomComponentType getBomComponentType() {
		// Null when the component type was not set.
		return bomComponentType;
	}

	/**
	 * Sets the BomComponent type.
	 * @param value BomComponent type.
	 */
	public void setBomComponentType(BomComponentType value) {
		this.bomComponentType = value;
	}

	/**
	 * Gets the batch number for which the material is requested from the stock.
	 * @return Batch Number for which the material is requested from the stock.
	 */
	public String getBatchNumber() {
		return batchNumber;
	}

	/**
	 * An optional parameter to request the material from a specific batch number.
	 * @param value Batch Number from which the material is requested.
	 */
	public void setBatchNumber(String value) {
		// Optional; null means the material is not tied to a batch. The declared 20-character
		// limit is not checked here.
		this.batchNumber = value;
	}

	/**
	 * Gets the shop order reference.
	 * @return Reference to a shop order.
	 */
	public String getShopOrder() {
		return shopOrder;
	}

	/**
	 * Sets the shop order reference.
	 * @param value Reference to a shop order.
	 */
	public void setShopOrder(String value) {
		// The 36-character limit and the KeyField pattern are only declared on the field.
		// Whitespace is collapsed only when the value is read from XML, and this setter stores it
		// unchanged.
		this.shopOrder = value;
	}

	/**
	 * Gets the Item reference.
	 * @return Item reference.
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the Item reference.
	 * @param value Item reference.
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the quantity of the material requested from the stock.
	 * @return Quantity.
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the quantity of the material requested from the stock.
	 * @param value Quantity.
	 */
	public void setQuantity(BigDecimal value) {
		// Stored as given. A null or negative quantity is not rejected here.
		this.quantity = value;
	}

	/**
	 * Gets the storage location from which the material is needed.
	 * @return Storage location reference.
	 */
	public String getStorageLocation() {
		return storageLocation;
	}

	/**
	 * Sets the storage location from which the material is needed.
	 * @param value Storage location reference.
	 */
	public void setStorageLocation(String value) {
		// Required by the schema, but this setter accepts null.
		this.storageLocation = value;
	}

}
