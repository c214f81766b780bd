/*
 * Extends the shop order configuration with one nullable subassembly flag, which JAXB writes after
 * the inherited elements.
 */
package com.sap.me.demand;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This class is used to know whether the shop order is sub assembly or not
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateShopOrderRequest", propOrder = { "isSubAssembly" })
public class CreateShopOrderRequest extends ShopOrderConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	protected Boolean isSubAssembly;

	public CreateShopOrderRequest() {
		super();
	}

	public CreateShopOrderRequest(String plannedItemRef) {
		super(plannedItemRef);

	}

	// Both getters return the same Boolean field, which stays null until set, so callers must
	// check for null before unboxing.
	public Boolean isIsSubAssembly() {
		return this.isSubAssembly;
	}

	public void setIsSubAssembly(Boolean value) {
		this.isSubAssembly = value;
	}

	public Boolean getIsSubAssembly() {
		return this.isSubAssembly;
	}
}
