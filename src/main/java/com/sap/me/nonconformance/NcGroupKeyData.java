package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for NcGroupKeyData complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcGroupKeyData", propOrder = {
    "ref",
    "ncGroup"
})
public class NcGroupKeyData
    implements Serializable
{

    // Key type with an optional ref and a required group name. Only ref takes part in equals and
    // hashCode.
    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String ref;
    // Whitespace is collapsed on unmarshal, so " AB  C " arrives as "AB C". The key pattern allows
    // only upper-case letters, digits, space and the listed symbols: "GRP_01" fits and "grp" does
    // not. At most 16 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String ncGroup;

    /**
     * Constructs a new NcGroupKeyData instance.
     * 
     */
    public NcGroupKeyData() {
        super();
    }

    /**
     * Constructs a new NcGroupKeyData instance.
     * 
     * @param ncGroup the nc group.
     */
    public NcGroupKeyData(
        String ncGroup) {
        super();
        // The setters and this constructor store the name as given; the pattern and the whitespace
        // collapsing do not apply here.
        this.ncGroup = ncGroup;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return the ref.
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value the ref to set.
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the ncGroup property.
     * 
     * @return the nc group.
     */
    public String getNcGroup() {
        return ncGroup;
    }

    /**
     * Sets the value of the ncGroup property.
     * 
     * @param value the nc group to set.
     */
    public void setNcGroup(String value) {
        this.ncGroup = value;
    }

    /**
     * Are two values equal.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     * @param value the value to compare with.
     * @return true if the two values are equal.
     */
    @Override
    public boolean equals(Object value) {
        if ( value == null ) {
            return false;
        }
        if ( !( value instanceof NcGroupKeyData ) ) {
            return false;
        }
        final NcGroupKeyData compareValue = (NcGroupKeyData) value;

        // Equality uses ref only and does not compare ncGroup. Two keys with a null ref are equal
        // whatever their group names.
        if ( ref != null ) {

            if ( !ref.equals(compareValue.getRef()) ) {
                return false;
            }

        }
        else {

            if ( compareValue.getRef() != null ) {
                return false;
            }

        }
        return true;
    }

    /**
     * Gets the hash code.
     * 
     * @see java.lang.Object#hashCode()
     * @return the hash code.
     */
    @Override
    public int hashCode() {
        int result;
        result = 0;
        // A null ref gives 0, consistent with equals treating null refs as equal.
        if ( ref != null ) {
            result += ref.hashCode();
        }
        return result;
    }

}
