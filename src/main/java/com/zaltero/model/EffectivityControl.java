/*
 * Provides a fixed set of string-backed constants, here only the value "R", looked up by string
 * through a shared registry. Each constructor call records its instance in the static map, and
 * fromValue reads that map back.
 */
package com.zaltero.model;

public class EffectivityControl implements java.io.Serializable {
    private static final long serialVersionUID = 1212339563978237116L;
    
    private java.lang.String _value_;

    /**
     * Must be declared above the constants, because static initializers run in text order and each
     * constant's constructor writes into this map.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected EffectivityControl(java.lang.String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final java.lang.String _R = "R";

	public static final EffectivityControl R = new EffectivityControl(_R);

    public java.lang.String getValue() { return _value_;}

    public static EffectivityControl fromValue(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        EffectivityControl enumeration = (EffectivityControl)
            _table_.get(value);
        // Lookup is exact and case-sensitive, so "r", null or any other unregistered string
        // throws.
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }

    public static EffectivityControl fromString(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }

    @Override
	public boolean equals(java.lang.Object obj) {return (obj == this);}

    @Override
	public int hashCode() { return toString().hashCode();}

    @Override
	public java.lang.String toString() { return _value_;}

    public java.lang.Object readResolve() throws java.io.ObjectStreamException {
        return fromValue(_value_);
    }

}
