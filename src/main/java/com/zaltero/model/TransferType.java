/*
 * Type-safe enumeration of three string-coded transfer types, "C", "S" and "N", each a single
 * shared instance that fromValue and fromString resolve from its code.
 */
package com.zaltero.model;

public class TransferType implements java.io.Serializable {
    private static final long serialVersionUID = -583697304099622230L;
    private java.lang.String _value_;
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected TransferType(java.lang.String value) {
        _value_ = value;
        // Records the instance under its code, which relies on the static map being initialized
        // above the constants.
        _table_.put(_value_,this);
    }

    public static final java.lang.String _C = "C";
    public static final java.lang.String _S = "S";
    public static final java.lang.String _N = "N";
    public static final TransferType C = new TransferType(_C);
    public static final TransferType S = new TransferType(_S);
    public static final TransferType N = new TransferType(_N);

    public java.lang.String getValue() { return _value_;}

    public static TransferType fromValue(java.lang.String value)
        throws java.lang.IllegalArgumentException {
        TransferType enumeration = (TransferType)
            _table_.get(value);
        // A code with no registered instance, including null, raises IllegalArgumentException.
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }
    public static TransferType fromString(java.lang.String value)
        throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }

    public boolean equals(java.lang.Object obj) {return (obj == this);}
    /**
     * The hash comes from the code string, which agrees with identity equals because each code has
     * exactly one instance.
     */
    public int hashCode() { return toString().hashCode();}
    public java.lang.String toString() { return _value_;}
    public java.lang.Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
}
