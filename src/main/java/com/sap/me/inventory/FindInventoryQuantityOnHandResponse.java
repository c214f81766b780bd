package com.sap.me.inventory;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Response from {@link FindInventoryQuantityOnHand}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindInventoryQuantityOnHandResponse", propOrder = {"quantity"})
public class FindInventoryQuantityOnHandResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	/**
	 * {@SAP} quantity of the inventory at the site
	 */
	@MinLength(0)
	protected BigDecimal quantity;

	/**
	 * @return the quantity
	 */
	public BigDecimal getQuantity() {
		// Null until setQuantity is called; no default of zero is applied.
		return quantity;
	}

	/**
	 * @param value the quantity to set
	 */
	public void setQuantity(BigDecimal value) {
		// Stored as given, with no check on sign or scale.
		this.quantity = value;
	}
}
