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
 * <p>This Container is used for the service operation to scrap inventory.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryScrapRequest", propOrder = { "inventoryId", "quantity", "itemRef" })
public class InventoryScrapRequest implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// This uses the same pattern and length as InventoryId. Whitespace is collapsed before the
	// value is checked.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String inventoryId;
	// All three elements are marked required, but quantity has no sign or scale constraint
	// declared.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;
	// itemRef has no pattern or whitespace adapter and may hold up to 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;

	public InventoryScrapRequest() {
		super();
	}

	/**
	 * @param inventoryId
	 * @param quantity
	 * @param itemRef
	 */
	public InventoryScrapRequest(String inventoryId, BigDecimal quantity, String itemRef) {
		// The values are stored as given; no check of quantity or reference format happens here.
		super();
		this.inventoryId = inventoryId;
		this.quantity = quantity;
		this.itemRef = itemRef;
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
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @param value the itemRef to set
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

}
