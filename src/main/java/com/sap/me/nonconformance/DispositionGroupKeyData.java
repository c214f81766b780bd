/*
 * Identifies a disposition group by an optional ref and a required group name of up to 20
 * characters. It is the base of DispositionGroupBasicConfiguration.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionGroupKeyData", propOrder = {
    "ref",
    "dispositionGroup"
})
@SuppressWarnings("all")
public class DispositionGroupKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(20)
    protected String dispositionGroup;

    public DispositionGroupKeyData() {
    }

    // Leaves ref null, so instances built this way all compare equal to one another until a ref is
    // set.
    public DispositionGroupKeyData(final String dispositionGroup) {
        this.dispositionGroup = dispositionGroup;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
    }

    public String getDispositionGroup() {
        return dispositionGroup;
    }

    public void setDispositionGroup(String value) {
        this.dispositionGroup = value;
    }

    // Equality depends on ref alone: null matches null, otherwise String equality applies, and
    // dispositionGroup is ignored. Because of the instanceof check, a
    // DispositionGroupBasicConfiguration with ref "R1" equals a plain key with ref "R1".
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DispositionGroupKeyData)) {
            return false;
        }
        DispositionGroupKeyData _other = ((DispositionGroupKeyData) value);
        if (ref!= null) {
            if (!ref.equals(_other.getRef()) ) {
                return false;
            }
        } else {
            if ( _other.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Returns 0 for a null ref and ref.hashCode() otherwise, which keeps the hash consistent with
    // the ref-only equals.
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
