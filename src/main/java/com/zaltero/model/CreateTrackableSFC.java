/*
 * Fixes three shared CreateTrackableSFC instances, each stored by its one-letter code in a static
 * map as the constructor runs. Lookups by code go through that map, equality is object identity,
 * and the hash comes from the code string, so equal instances always hash alike.
 */
package com.zaltero.model;

public class CreateTrackableSFC implements java.io.Serializable {
    
	private static final long serialVersionUID = -4559609314048758224L;
	
	private String _value_;
    /**
     * Declared before the constants on purpose, because they are built during class initialization
     * and put themselves here.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();
    // Constructor

    protected CreateTrackableSFC(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }
    public static final String _Y = "Y";
    public static final String _N = "N";
    public static final String _I = "I";
    public static final CreateTrackableSFC Y = new CreateTrackableSFC(_Y);
    public static final CreateTrackableSFC N = new CreateTrackableSFC(_N);
    public static final CreateTrackableSFC I = new CreateTrackableSFC(_I);
    public String getValue() { return _value_;}
    public static CreateTrackableSFC fromValue(String value)
          throws IllegalArgumentException {
        CreateTrackableSFC enumeration = (CreateTrackableSFC)
            _table_.get(value);
        // Any code not registered, including null since the map has no null key, ends in
        // IllegalArgumentException, never a null result.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static CreateTrackableSFC fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    /**
     * Returns the registered instance for the stored code, keeping one object per code after
     * deserialization.
     */
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_);}
}
