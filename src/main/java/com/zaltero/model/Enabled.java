/*
 * Maps four accepted strings, "true", "false", "Y" and "N", to one shared instance each through a
 * static registry that the constructor fills. Equality is by identity, so callers get matching
 * objects only through the constants, fromValue or deserialization, which readResolve redirects to
 * the registered instance.
 */
package com.zaltero.model;

public class Enabled implements java.io.Serializable {
    private static final long serialVersionUID = -943561039593081011L;
    
    private java.lang.String _value_;

    /**
     * Declared before the constants so that the map exists when their constructors register into
     * it during class initialization.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected Enabled(java.lang.String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final java.lang.String _value1 = "true";

    public static final java.lang.String _value2 = "false";

    public static final java.lang.String _value3 = "Y";

    public static final java.lang.String _value4 = "N";

    public static final Enabled value1 = new Enabled(_value1);

    public static final Enabled value2 = new Enabled(_value2);

    public static final Enabled value3 = new Enabled(_value3);

    public static final Enabled value4 = new Enabled(_value4);

    public java.lang.String getValue() { return _value_;}

    public static Enabled fromValue(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        Enabled enumeration = (Enabled)
            _table_.get(value);
        // Matching is exact: "TRUE" or "y" are not registered and throw, as does null.
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }

    public static Enabled fromString(java.lang.String value)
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
