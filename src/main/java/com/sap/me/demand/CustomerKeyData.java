/*
 * Holds the two identifying values of a customer, a reference handle and the customer code, and
 * defines object equality on the handle alone.
 */
package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * This class is used to acts as a superclass for CustomerBasicConfiguration class.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerKeyData", propOrder = { "ref", "customer" })
public class CustomerKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;

	@MaxLength(412)
	protected String ref;

	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String customer;

	public CustomerKeyData() {
		super();
	}

	public CustomerKeyData(String customer) {
		super();
		this.customer = customer;
	}

	public String getRef() {
		return this.ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	public String getCustomer() {
		return this.customer;
	}

	public void setCustomer(String value) {
		this.customer = value;
	}

	// Equality uses only ref: two instances with ref "X" are equal even when their customer codes
	// differ, and two instances with null ref are always equal. Because the check uses instanceof,
	// a subclass instance can equal a base instance with the same ref.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof CustomerKeyData)) {
			return false;
		}
		CustomerKeyData compareValue = ((CustomerKeyData) value);
		if (this.ref != null) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		}
		if ((this.ref == null) && (compareValue.getRef() != null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Matches equals: the hash is the ref's hash, or 0 when ref is null, so all unreferenced
		// instances share one bucket.
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}
}
