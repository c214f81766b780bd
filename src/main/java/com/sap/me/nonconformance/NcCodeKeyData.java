/*
 * Pair of an ncCode and its reference string, bound to XML as the elements ref then ncCode. Only
 * ncCode is required in the XML. Equality and hashing use ref alone.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCodeKeyData", propOrder = {
    "ref",
    "ncCode"
})
public class NcCodeKeyData implements Serializable {

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(value = 16)
    protected String ncCode;

    public NcCodeKeyData() {
        // empty constructor
    }

    public NcCodeKeyData(String ncCode) {
        this.ncCode = ncCode;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
    }

    public String getNcCode() {
        return ncCode;
    }

    public void setNcCode(String value) {
        this.ncCode = value;
    }

    // Compares ref only: ref "A" with ncCode "X" equals ref "A" with ncCode "Y", and two objects
    // with null refs are equal whatever their codes. The instanceof test lets subclass instances
    // compare equal too.
    @Override
    public boolean equals(Object value) {

        if (value == null) {
            return false;
        }
        if (!(value instanceof NcCodeKeyData)) {
            return false;
        }
        NcCodeKeyData compareValue = (NcCodeKeyData)value;

        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        if (ref == null) {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 0 for a null ref, otherwise the ref's hash, which keeps it consistent with
        // equals.
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }
}
