package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *                 This operation finds all shop orders based on the given
 *                 parameters.
 *             
 * 
 * <p>
 * Java class for FindShopOrderByItemRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderByItemRequest", propOrder = { "itemMask",
		"itemRevisionMask" })
public class FindShopOrderByItemRequest implements Serializable {

	// Changing this value breaks deserializing instances written with the old value.
	private final static long serialVersionUID = 1001L;
	// itemMask is required and itemRevisionMask is optional. Both hold 1 to 40 characters when
	// present.
	@XmlElement(required = true)
	@MaxLength(40)
	@MinLength(1)
	protected String itemMask;
	@MaxLength(40)
	@MinLength(1)
	protected String itemRevisionMask;

	public FindShopOrderByItemRequest() {
		super();
	}

	// Sets only the required itemMask. itemRevisionMask stays null.
	public FindShopOrderByItemRequest(String itemMask) {
		super();
		this.itemMask = itemMask;
	}

	/**
	 * Gets the value of the itemMask property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemMask() {
		return itemMask;
	}

	/**
	 * Sets the value of the itemMask property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemMask(String value) {
		this.itemMask = value;
	}

	/**
	 * Gets the value of the itemRevisionMask property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRevisionMask() {
		return itemRevisionMask;
	}

	/**
	 * Sets the value of the itemRevisionMask property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRevisionMask(String value) {
		this.itemRevisionMask = value;
	}

}
