/*
 * Serializable key naming a shop order within a site; equality and the hash both depend on the
 * shop order string and the SiteRef together. ShopOrderSubassemblyVO and ShopOrderSubassyPeggedVO
 * each hold two of these and compare them through this equals.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ShopOrderRef implements Serializable {

	private static final long serialVersionUID = -8187441045147748267L;

	private String shopOrder;
	private SiteRef siteRef;

	public ShopOrderRef() {
	}

	public ShopOrderRef(String shopOrder, SiteRef siteRef) {
		this.shopOrder = shopOrder;
		this.siteRef = siteRef;
	}

	/**
	 * Get the shop order.
	 *
	 */
	public String getShopOrder() {
		return this.shopOrder;
	}

	/**
	 * Set the shop order.
	 *
	 */
	public void setShopOrder(String shopOrder) {
		this.shopOrder = shopOrder;
	}

	/**
	 * Get the site reference.
	 *
	 */
	public com.zaltero.model.SiteRef getSiteRef() {
		return this.siteRef;
	}

	/**
	 * Set the site reference.
	 *
	 */
	public void setSiteRef(com.zaltero.model.SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * The null and type test comes first so the cast cannot fail. shopOrder is compared before
	 * siteRef, and two nulls count as a match.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof com.zaltero.model.ShopOrderRef))
			return false;
		com.zaltero.model.ShopOrderRef other = (com.zaltero.model.ShopOrderRef) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.shopOrder == null && other.getShopOrder() == null)
				|| (this.shopOrder != null && this.shopOrder.equals(other
						.getShopOrder()));
		if (!_equals)
			return false;
		_equals = (this.siteRef == null && other.getSiteRef() == null)
				|| (this.siteRef != null && this.siteRef.equals(other
						.getSiteRef()));
		return _equals;
	}

	/**
	 * Example: with shopOrder and siteRef both null the hash is 1; only the non-null parts add to
	 * it.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getShopOrder() != null)
			h += this.getShopOrder().hashCode();
		if (this.getSiteRef() != null)
			h += this.getSiteRef().hashCode();
		return h;
	}
}
