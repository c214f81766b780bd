/*
 * Type-safe enumeration of two string-coded transfer data kinds, "C" and "S", each held as one
 * shared instance that fromValue and fromString look up by its code.
 */
package com.zaltero.model;

public class TransferDataType implements java.io.Serializable {
    private static final long serialVersionUID = -2265232942369271347L;
    private java.lang.String _value_;
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected TransferDataType(java.lang.String value) {
        _value_ = value;
        // Registers each instance under its code; the static map is declared above the constants,
        // so it already exists when their constructors run.
        _table_.put(_value_,this);
    }

    public static final java.lang.String _C = "C";
    public static final java.lang.String _S = "S";
    public static final TransferDataType C = new TransferDataType(_C);
    public static final TransferDataType S = new TransferDataType(_S);

    public java.lang.String getValue() { return _value_;}

    public static TransferDataType fromValue(java.lang.String value)
        throws java.lang.IllegalArgumentException {
        TransferDataType enumeration = (TransferDataType)
            _table_.get(value);
        // An unknown code, including null, throws rather than returning null.
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }
    public static TransferDataType fromString(java.lang.String value)
        throws java.lang.IllegalArgumentException {
        return fromValue(value);
    }

    public boolean equals(java.lang.Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public java.lang.String toString() { return _value_;}
    /**
     * Swaps a deserialized copy for the registered instance, which keeps the identity-based equals
     * correct.
     */
    public java.lang.Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
}
