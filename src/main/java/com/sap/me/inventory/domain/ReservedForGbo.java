package com.sap.me.inventory.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The GBO entity naming what a reservation is held for: an SFC or a shop order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReservedForGbo", propOrder = {
		"sfcRef",
		"shopOrderRef"
})
public class ReservedForGbo
		implements Serializable, FactoryServiceInterface {

	private static final long serialVersionUID = 1001L;

	@MaxLength(412)
	protected String sfcRef;

	@MaxLength(412)
	protected String shopOrderRef;

	public ReservedForGbo() {

	}

	// Either reference may be null, and nothing here requires one of them to be set.
	public ReservedForGbo(String sfcRef, String shopOrderRef) {
		this.sfcRef = sfcRef;
		this.shopOrderRef = shopOrderRef;

	}

	/**
	 * Gets the value of the sfcRef property.
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 *
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 *
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Does an equals comparison on each property.
	 */
	@Override
	public boolean equals(Object value) {
		// Each field is compared null-safely, so two instances with both fields null are equal.
		if (value == null) {
			return false;
		}
		if (!(value instanceof ReservedForGbo)) {
			return false;
		}
		ReservedForGbo compareValue = (ReservedForGbo) value;

		if (this.sfcRef != null) {
			if (!this.sfcRef.equals(compareValue.getSfcRef())) {
				return false;
			}
		} else {
			if (compareValue.getSfcRef() != null) {
				return false;
			}
		}
		if (this.shopOrderRef != null) {
			if (!this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
				return false;
			}
		} else {
			if (compareValue.getShopOrderRef() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {

		// Field hashes are summed, so swapped values collide. For example, sfcRef "A" with no shop
		// order hashes the same as shopOrderRef "A" with no SFC, though equals tells them apart.
		int result = 0;

		if (this.sfcRef != null) {
			result += this.sfcRef.hashCode();
		}
		if (this.shopOrderRef != null) {
			result += this.shopOrderRef.hashCode();
		}

		return result;
	}

	@Override
	public Object getService() throws ServiceConfigurationException {

		// sfcRef wins when both are set, and null is returned when neither is.
		if (null != this.sfcRef) {
			return this.sfcRef;
		} else if (null != this.shopOrderRef) {
			return this.shopOrderRef;
		} else {
			return null;
		}
	}
}
