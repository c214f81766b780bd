package com.sap.me.inventory;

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
 * <p>Inventory Identifier (required inventory ID), quantity (optional quantity of the material), maximum
 * usage (optional indicator how much of the inventory is used for this process), and serial number (optional
 * serial number)..</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryId", propOrder = { "inventoryId", "quantity", "maximumUsage", "serialNumber" })
public class InventoryId implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// Unlike the site pattern, this one also allows '#'. Whitespace is collapsed before the
	// 128-character limit applies.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String inventoryId;
	// quantity, maximumUsage and serialNumber are not required elements and stay null unless set.
	@MinLength(0)
	protected BigDecimal quantity;
	@MinLength(0)
	protected BigDecimal maximumUsage;
	// No length or pattern constraint is declared for the serial number.
	protected String serialNumber;

	public InventoryId() {
		super();
	}

	/**
	 * @param inventoryId
	 */
	public InventoryId(String inventoryId) {
		super();
		// Only the required id is set; the optional fields remain null.
		this.inventoryId = inventoryId;
	}

	/**
	 * @return the inventoryId
	 */
	public String getInventoryId() {
		return inventoryId;
	}

	/**
	 * @param value the inventoryId to set
	 */
	public void setInventoryId(String value) {
		this.inventoryId = value;
	}

	/**
	 * @return the quantity
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * @param value the quantity to set
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * @return the maximumUsage
	 */
	public BigDecimal getMaximumUsage() {
		return maximumUsage;
	}

	/**
	 * @param value the maximumUsage to set
	 */
	public void setMaximumUsage(BigDecimal value) {
		this.maximumUsage = value;
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param value the serialNumber to set
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

}
