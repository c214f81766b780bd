/*
 * Serializable wrapper holding one SFCRef, whose equality and hash come entirely from that SFCRef.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ShopOrderSFCVO implements Serializable {

	private static final long serialVersionUID = -6942103138027127079L;

	private SFCRef sfcRef;

	public ShopOrderSFCVO() {
	}

	public ShopOrderSFCVO(SFCRef sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * Get the SFC reference.
	 *
	 */
	public com.zaltero.model.SFCRef getSfcRef() {
		return this.sfcRef;
	}

	/**
	 * Set the SFC reference.
	 *
	 */
	public void setSfcRef(com.zaltero.model.SFCRef sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * A null sfcRef matches only another null sfcRef. Otherwise the result is SFCRef.equals, which
	 * compares the sfc string and the site.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof ShopOrderSFCVO))
			return false;
		ShopOrderSFCVO other = (ShopOrderSFCVO) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.sfcRef == null && other.getSfcRef() == null)
				|| (this.sfcRef != null && this.sfcRef.equals(other.getSfcRef()));
		return _equals;
	}

	/**
	 * Equals 1 plus the SFCRef hash, or just 1 when sfcRef is null.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getSfcRef() != null)
			h += this.getSfcRef().hashCode();
		return h;
	}
}
