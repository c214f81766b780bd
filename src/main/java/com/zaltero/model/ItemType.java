/*
 * Implements a fixed set of string-coded constants as a type-safe enumeration. Each instance
 * registers itself by value in a static table, and fromValue looks values up there. readResolve
 * swaps a deserialized copy for the registered instance, so identity-based equals still holds
 * after serialization.
 */
package com.zaltero.model;

public class ItemType implements java.io.Serializable {

	private static final long serialVersionUID = -595569230167925164L;
	// Enumeration values
	private String _value_;

	/**
	 * Must stay above M, P, B and K: static initializers run in source order and the constructor
	 * puts into this map, so declaring it below them throws a NullPointerException during class
	 * initialization.
	 */
	private static java.util.HashMap _table_ = new java.util.HashMap();

	public static final String _M = "M";

	public static final String _P = "P";

	public static final String _B = "B";

	public static final String _K = "K";

	public static final ItemType M = new ItemType(_M);
	
	public static final ItemType P = new ItemType(_P);

	public static final ItemType B = new ItemType(_B);

	public static final ItemType K = new ItemType(_K);

	/**
	 * A repeated value replaces the earlier entry in the table, and fromValue then returns the
	 * newer instance.
	 */
	protected ItemType(java.lang.String value) {
		_value_ = value;
		_table_.put(_value_, this);
	}

	public java.lang.String getValue() {
		return _value_;
	}

	/**
	 * An unknown value such as "X", or null, finds no entry and throws IllegalArgumentException
	 * with no message.
	 */
	public static ItemType fromValue(java.lang.String value) throws java.lang.IllegalArgumentException {
		ItemType enumeration = (ItemType)_table_.get( value);
        		if (enumeration==null) throw new IllegalArgumentException();
        		return enumeration;
	}

	public static ItemType fromString(java.lang.String value) throws java.lang.IllegalArgumentException {
		return fromValue(value);
	}

	public boolean equals(java.lang.Object obj) {
		return (obj == this);
	}
	public int hashCode() {
		return toString().hashCode();
	}
	public java.lang.String toString() {
		return _value_;
	}
	public java.lang.Object readResolve() throws java.io.ObjectStreamException {
		return fromValue(_value_);
	}

}
