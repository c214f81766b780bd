/*
 * Defines four string-backed constants, N, D, O and S, each stored once in a static registry keyed
 * by its string, so fromValue and fromString return the same shared instance. Identity equality
 * holds because readResolve replaces a deserialized copy with the registered one.
 */
package com.zaltero.model;

public class IncBatchNumber implements java.io.Serializable {
    private static final long serialVersionUID = 702216324852154848L;
    
    private java.lang.String _value_;

    /**
     * Must stay above the four constants, whose constructors put themselves into it while the
     * class initializes; if it were declared later, it would still be null at that point.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected IncBatchNumber(java.lang.String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final java.lang.String _N = "N";

    public static final java.lang.String _D = "D";

    public static final java.lang.String _O = "O";

    public static final java.lang.String _S = "S";

    public static final IncBatchNumber N = new IncBatchNumber(_N);

    public static final IncBatchNumber D = new IncBatchNumber(_D);

    public static final IncBatchNumber O = new IncBatchNumber(_O);

    public static final IncBatchNumber S = new IncBatchNumber(_S);

    public java.lang.String getValue() { return _value_;}

    public static IncBatchNumber fromValue(java.lang.String value)
          throws java.lang.IllegalArgumentException {
        IncBatchNumber enumeration = (IncBatchNumber)
            _table_.get(value);
        // An unknown letter such as "X" throws instead of creating a new constant.
        if (enumeration==null) throw new java.lang.IllegalArgumentException();
        return enumeration;
    }

    public static IncBatchNumber fromString(java.lang.String value)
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
