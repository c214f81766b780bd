/*
 * Serializable key naming a shop order type within a site, compared and hashed by its SiteRef and
 * order type string together. The same order type name at two sites gives two unequal keys.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ShopOrderTypeRef implements Serializable {

	private static final long serialVersionUID = 1165889437442061307L;

	private SiteRef siteRef;
	private String orderType;

	public ShopOrderTypeRef() {
	}

	public ShopOrderTypeRef(com.zaltero.model.SiteRef siteRef,
			String orderType) {
		this.siteRef = siteRef;
		this.orderType = orderType;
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
	 * Get the order type.
	 *
	 */
	public String getOrderType() {
		return this.orderType;
	}

	/**
	 * Set the order type.
	 *
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * Rejects null and other types before casting, then compares siteRef and orderType in that
	 * order. Two nulls count as equal, and the first mismatch stops the comparison.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof com.zaltero.model.ShopOrderTypeRef))
			return false;
		com.zaltero.model.ShopOrderTypeRef other = (com.zaltero.model.ShopOrderTypeRef) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.siteRef == null && other.getSiteRef() == null)
				|| (this.siteRef != null && this.siteRef.equals(other
						.getSiteRef()));
		if (!_equals)
			return false;
		_equals = (this.orderType == null && other.getOrderType() == null)
				|| (this.orderType != null && this.orderType.equals(other
						.getOrderType()));
		return _equals;
	}

	/**
	 * Adds the SiteRef hash and the order type's String hash to 1, skipping null fields.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getSiteRef() != null)
			h += this.getSiteRef().hashCode();
		if (this.getOrderType() != null)
			h += this.getOrderType().hashCode();
		return h;
	}
}
