/*
 * Serializable value object pairing an SFC string with a serial number string, both compared by
 * value. Unlike SFCRef it holds no SiteRef, so its equality does not depend on a site.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ShopOrderSFCPlanVO implements Serializable {

	private static final long serialVersionUID = 7616029275334056345L;

	private String sfc;
	private String serialNumber;

	public ShopOrderSFCPlanVO() {
	}

	public ShopOrderSFCPlanVO(String sfc, String serialNumber) {
		this.sfc = sfc;
		this.serialNumber = serialNumber;
	}

	/**
	 * Get the SFC.
	 *
	 */
	public String getSfc() {
		return this.sfc;
	}

	/**
	 * Set the SFC.
	 *
	 */
	public void setSfc(String sfc) {
		this.sfc = sfc;
	}

	/**
	 * Get the serial number.
	 *
	 */
	public String getSerialNumber() {
		return this.serialNumber;
	}

	/**
	 * Set the serial number.
	 *
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * Null and other types return false before the cast. sfc is checked before serialNumber, and a
	 * field that is null on both sides counts as equal.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof ShopOrderSFCPlanVO))
			return false;
		ShopOrderSFCPlanVO other = (ShopOrderSFCPlanVO) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.sfc == null && other.getSfc() == null)
				|| (this.sfc != null && this.sfc.equals(other.getSfc()));
		if (!_equals)
			return false;
		_equals = (this.serialNumber == null && other.getSerialNumber() == null)
				|| (this.serialNumber != null && this.serialNumber
						.equals(other.getSerialNumber()));
		return _equals;
	}

	/**
	 * Adds each non-null field's String hash to 1. Swapping sfc and serialNumber gives the same
	 * hash, though equals still tells the two apart.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getSfc() != null)
			h += this.getSfc().hashCode();
		if (this.getSerialNumber() != null)
			h += this.getSerialNumber().hashCode();
		return h;
	}
}
