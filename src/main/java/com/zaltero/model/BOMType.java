/*
 * Holds a closed set of three BOM type codes as shared instances, each registered under its string
 * in a static map when constructed. fromValue and fromString look a code up in that map, and
 * readResolve maps a deserialized copy back to the registered instance, so comparing by identity
 * keeps working.
 */
package com.zaltero.model;

public class BOMType implements java.io.Serializable {
    
	private static final long serialVersionUID = -1183764410075916590L;
	
	private String _value_;
    /**
     * Static initializers run in textual order, so this map must be declared above the constants
     * or the constructor's put would hit a null map.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();
    // Constructor

    protected BOMType(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }
    public static final String _U = "U";
    public static final String _H = "H";
    public static final String _S = "S";
    public static final BOMType U = new BOMType(_U);
    public static final BOMType H = new BOMType(_H);
    public static final BOMType S = new BOMType(_S);
    public String getValue() { return _value_;}
    public static BOMType fromValue(String value)
          throws IllegalArgumentException {
        BOMType enumeration = (BOMType)
            _table_.get(value);
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static BOMType fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Without this, a deserialized instance would be a new object that equals no constant, since
     * equals compares identity.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
}
