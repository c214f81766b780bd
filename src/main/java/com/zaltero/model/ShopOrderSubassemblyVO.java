/*
 * Serializable value object linking a parent shop order to a subassembly shop order, each held as
 * a ShopOrderRef. Equality is positional: the two parent refs must match each other and the two
 * subassembly refs must match each other, using ShopOrderRef.equals on shop order and site. The
 * hash sums both refs, which keeps it consistent with that equality.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ShopOrderSubassemblyVO implements Serializable {

	private static final long serialVersionUID = -7345830574896769968L;

	private ShopOrderRef shopOrderParentRef;
	private ShopOrderRef subassemblyShopOrderRef;

	public ShopOrderSubassemblyVO() {
	}

	/**
	 * Stores both arguments as given, with no check that they differ or are non-null.
	 */
	public ShopOrderSubassemblyVO(ShopOrderRef shopOrderParentRef,
			ShopOrderRef subassemblyShopOrderRef) {
		this.shopOrderParentRef = shopOrderParentRef;
		this.subassemblyShopOrderRef = subassemblyShopOrderRef;
	}

	/**
	 * Get the shop order parent reference.
	 *
	 */
	public com.zaltero.model.ShopOrderRef getShopOrderParentRef() {
		return this.shopOrderParentRef;
	}

	/**
	 * Set the shop order parent reference.
	 *
	 */
	public void setShopOrderParentRef(
			com.zaltero.model.ShopOrderRef shopOrderParentRef) {
		this.shopOrderParentRef = shopOrderParentRef;
	}

	/**
	 * Get the subassembly shop order reference.
	 *
	 */
	public com.zaltero.model.ShopOrderRef getSubassemblyShopOrderRef() {
		return this.subassemblyShopOrderRef;
	}

	/**
	 * Set the subassembly shop order reference.
	 *
	 */
	public void setSubassemblyShopOrderRef(
			com.zaltero.model.ShopOrderRef subassemblyShopOrderRef) {
		this.subassemblyShopOrderRef = subassemblyShopOrderRef;
	}

	/**
	 * Parent refs are compared before subassembly refs. The first mismatch returns false, and refs
	 * that are null on both sides count as equal.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof ShopOrderSubassemblyVO))
			return false;
		ShopOrderSubassemblyVO other = (ShopOrderSubassemblyVO) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.shopOrderParentRef == null && other
				.getShopOrderParentRef() == null)
				|| (this.shopOrderParentRef != null && this.shopOrderParentRef
						.equals(other.getShopOrderParentRef()));
		if (!_equals)
			return false;
		_equals = (this.subassemblyShopOrderRef == null && other
				.getSubassemblyShopOrderRef() == null)
				|| (this.subassemblyShopOrderRef != null && this.subassemblyShopOrderRef
						.equals(other.getSubassemblyShopOrderRef()));
		return _equals;
	}

	/**
	 * Addition ignores order, so swapping parent and subassembly leaves the hash unchanged while
	 * equals reports the two as different.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getShopOrderParentRef() != null)
			h += this.getShopOrderParentRef().hashCode();
		if (this.getSubassemblyShopOrderRef() != null)
			h += this.getSubassemblyShopOrderRef().hashCode();
		return h;
	}
}
