package com.sap.me.datatype;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDataFieldDataResponse", propOrder = { "ref", "name" })
public class FindDataFieldDataResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	@MaxLength(412)
	protected String ref;

	// Required, with at most 60 characters and whitespace collapsed on unmarshal.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(60)
	@MinLength(0)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String name;

	/**
	 * Default no-arg constructor.
	 * 
	 */
	public FindDataFieldDataResponse() {
	}

	/**
	 * Complete constructor.
	 * 
	 */
	public FindDataFieldDataResponse(String name) {
		// Leaves ref null, so instances built this way compare equal until a ref is set.
		this.name = name;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/* Two instances are equal when their refs are equal. */

	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof FindDataFieldDataResponse)) {
			return false;
		}
		// The name is ignored, so responses with the same ref are equal even when their names
		// differ.
		FindDataFieldDataResponse compareValue = (FindDataFieldDataResponse) value;
		if (this.ref != null && !ref.equals(compareValue.getRef())) {
			return false;
		}
		// Both refs null counts as equal.
		if ((this.ref == null) && compareValue.getRef() != null) {
			return false;
		}
		return true;
	}

	// Hash uses ref only and is 0 when ref is null, consistent with equals.
	public int hashCode() {
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}

}
