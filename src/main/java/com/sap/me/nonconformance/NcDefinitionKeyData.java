package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NcDefinitionKeyData complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcDefinitionKeyData", propOrder = {
    "ref"
})
public class NcDefinitionKeyData
    implements Serializable
{

    // Base type holding only the reference string. Equality and hashing of every subclass rest on
    // ref alone.
    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String ref;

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
        // Any subclass instance passes this check, so a full configuration and a bare key with the
        // same ref compare equal.
        if ( !( value instanceof NcDefinitionKeyData ) ) {
            return false;
        }
        final NcDefinitionKeyData compareValue = (NcDefinitionKeyData) value;

        if ( ref != null ) {

            if ( !ref.equals(compareValue.getRef()) ) {
                return false;
            }

        }
        else {

            // Two objects whose ref is null are equal.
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
        // A null ref hashes to 0, matching equals, which treats all null refs as equal. Keep this
        // in step with equals.
        if ( ref != null ) {
            result += ref.hashCode();
        }
        return result;
    }

}
