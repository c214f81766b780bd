/*
 * Serializable value object tying a parent shop order to a pegged shop order, both held as
 * ShopOrderRef. Two instances are equal only when parent matches parent and pegged matches pegged
 * under ShopOrderRef.equals; the hash adds the two ref hashes to 1. Its fields and comparison
 * mirror ShopOrderSubassemblyVO, but the classes differ, so an instance of one never equals an
 * instance of the other.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ShopOrderSubassyPeggedVO implements Serializable {

	private static final long serialVersionUID = 3288879285978903561L;

	private ShopOrderRef parentShopOrderRef;
	private ShopOrderRef peggedShopOrderRef;

	public ShopOrderSubassyPeggedVO() {
	}

	public ShopOrderSubassyPeggedVO(ShopOrderRef parentShopOrderRef,
			ShopOrderRef peggedShopOrderRef) {
		this.parentShopOrderRef = parentShopOrderRef;
		this.peggedShopOrderRef = peggedShopOrderRef;
	}

	/**
	 * Get the parent shop order reference.
	 *
	 */
	public com.zaltero.model.ShopOrderRef getParentShopOrderRef() {
		return this.parentShopOrderRef;
	}

	/**
	 * Set the parent shop order reference.
	 *
	 */
	public void setParentShopOrderRef(
			com.zaltero.model.ShopOrderRef parentShopOrderRef) {
		this.parentShopOrderRef = parentShopOrderRef;
	}

	/**
	 * Get the pegged shop order reference.
	 *
	 */
	public com.zaltero.model.ShopOrderRef getPeggedShopOrderRef() {
		return this.peggedShopOrderRef;
	}

	/**
	 * Set the pegged shop order reference.
	 *
	 */
	public void setPeggedShopOrderRef(
			com.zaltero.model.ShopOrderRef peggedShopOrderRef) {
		this.peggedShopOrderRef = peggedShopOrderRef;
	}

	/**
	 * Checks null and type before casting, then compares parentShopOrderRef before
	 * peggedShopOrderRef; null on both sides counts as a match.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof ShopOrderSubassyPeggedVO))
			return false;
		ShopOrderSubassyPeggedVO other = (ShopOrderSubassyPeggedVO) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.parentShopOrderRef == null && other
				.getParentShopOrderRef() == null)
				|| (this.parentShopOrderRef != null && this.parentShopOrderRef
						.equals(other.getParentShopOrderRef()));
		if (!_equals)
			return false;
		_equals = (this.peggedShopOrderRef == null && other
				.getPeggedShopOrderRef() == null)
				|| (this.peggedShopOrderRef != null && this.peggedShopOrderRef
						.equals(other.getPeggedShopOrderRef()));
		return _equals;
	}

	/**
	 * Example: a null parent with a pegged ref whose fields are all null gives 1 + 1 = 2, because
	 * ShopOrderRef.hashCode also starts at 1.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getParentShopOrderRef() != null)
			h += this.getParentShopOrderRef().hashCode();
		if (this.getPeggedShopOrderRef() != null)
			h += this.getPeggedShopOrderRef().hashCode();
		return h;
	}
}
