/*
 * Models three fixed string-valued constants, each registered in a shared static map under its
 * value so any lookup returns that single instance. fromValue and fromString resolve strings
 * through the map, equality is identity, and readResolve maps a deserialized copy back to the
 * registered constant.
 */
package com.zaltero.model;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public class QuantityRestriction implements Serializable {

	private static final long serialVersionUID = -8779292211489658648L;
	private String _value_;
	/**
	 * This field must stay above the constants, because static fields initialize in text order and
	 * the constructor puts each constant into this map.
	 */
	private static HashMap _table_ = new HashMap();

	// Constructor
	protected QuantityRestriction(String value) {
		_value_ = value;
		_table_.put(_value_, this);
	};

	public static final String _A = "A";
	public static final String _O = "O";
	public static final String _W = "W";
	public static final QuantityRestriction A = new QuantityRestriction(_A);
	public static final QuantityRestriction O = new QuantityRestriction(_O);
	public static final QuantityRestriction W = new QuantityRestriction(_W);

	public String getValue() {
		return _value_;
	}

	public static QuantityRestriction fromValue(String value)
			throws IllegalArgumentException {
		QuantityRestriction enumeration = (QuantityRestriction) _table_
				.get(value);
		// Any unregistered value, null included, finds nothing and throws.
		if (enumeration == null)
			throw new IllegalArgumentException();
		return enumeration;
	}

	public static QuantityRestriction fromString(String value)
			throws IllegalArgumentException {
		return fromValue(value);
	}

	public boolean equals(Object obj) {
		// Identity equality is enough only because deserialization passes through readResolve.
		return (obj == this);
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public String toString() {
		return _value_;
	}

	public Object readResolve() throws ObjectStreamException {
		return fromValue(_value_);
	}

}
