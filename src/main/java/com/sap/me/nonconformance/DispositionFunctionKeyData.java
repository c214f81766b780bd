/*
 * Identifies a disposition function by an optional ref and a required dispositionFunction name.
 * equals and hashCode are defined over ref only, so instances with the same ref behave as the same
 * key in hash-based collections.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionFunctionKeyData", propOrder = {
    "ref",
    "dispositionFunction"
})
@SuppressWarnings("all")
public class DispositionFunctionKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Whitespace is collapsed on unmarshal, and the value is declared to match uppercase letters,
    // digits, space and the listed symbols, up to 40 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dispositionFunction;

    public DispositionFunctionKeyData() {
    }

    public DispositionFunctionKeyData(final String dispositionFunction) {
        this.dispositionFunction = dispositionFunction;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
    }

    public String getDispositionFunction() {
        return dispositionFunction;
    }

    public void setDispositionFunction(String value) {
        this.dispositionFunction = value;
    }

    // Two objects are equal when both refs are null or the refs are equal strings;
    // dispositionFunction is not consulted, so ref "R1" with function "A" equals ref "R1" with
    // function "B". The instanceof test also accepts subclass instances.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DispositionFunctionKeyData)) {
            return false;
        }
        DispositionFunctionKeyData _other = ((DispositionFunctionKeyData) value);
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

    // Mirrors equals by hashing ref alone: 0 when ref is null, otherwise ref.hashCode(), so equal
    // objects always share a hash.
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
