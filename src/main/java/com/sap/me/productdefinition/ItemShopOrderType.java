/*
 * Associates an item with a router reference and a shop order type reference. All three are
 * reference strings of up to 412 characters, bound in the order item, router, shop order type.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemShopOrderType", propOrder = { "itemRef", "routerRef", "shopOrderTypeRef" })
public class ItemShopOrderType implements Serializable {

	private static final long serialVersionUID = 1001L;
	// itemRef is not marked required, and the argument constructor does not set it.
	@MaxLength(412)
	protected String itemRef;
	// routerRef and the shopOrderTypeRef below are the required elements, and they are the two
	// values the argument constructor fills.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderTypeRef;

	// No-argument constructor for JAXB, leaving all three references null.
	public ItemShopOrderType() {}
	
	public ItemShopOrderType(String routerRef, String shopOrderTypeRef) {
		this.routerRef = routerRef;
		this.shopOrderTypeRef = shopOrderTypeRef;
	}
	/**
	 * Unique identifier.
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Unique identifier.
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Unique identifier.
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Unique identifier.
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Unique identifier.
	 */
	public String getShopOrderTypeRef() {
		return shopOrderTypeRef;
	}

	/**
	 * Unique identifier.
	 */
	public void setShopOrderTypeRef(String value) {
		this.shopOrderTypeRef = value;
	}

}
