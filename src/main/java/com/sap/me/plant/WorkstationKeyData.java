package com.sap.me.plant;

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
 * Key Data for Workstation.
 * <p>
 * Java class for the WorkstationKeyData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationKeyData", propOrder = {
    "ref",
    "workstation"
})
public class WorkstationKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // ref has no key pattern and no required flag, yet it alone decides equals and hashCode.
    @MaxLength(value=412)
    protected String ref;
    // This is required and holds at most 36 characters after whitespace is collapsed. The pattern
    // admits digits, upper-case letters, space and the listed symbols, so "Ws1" does not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value=36)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workstation;

    /**
     * Default no-arg constructor
     * 
     */
    public WorkstationKeyData() {
        super();
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public WorkstationKeyData(final String workstation) {
        // ref is left null, so every key built this way equals every other until a ref is set,
        // whatever its workstation name.
        this.workstation = workstation;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the workstation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkstation() {
        return workstation;
    }

    /**
     * Sets the value of the workstation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkstation(String value) {
        this.workstation = value;
    }

    /**
     * Compares the passed-in value with this WorkstationKeyData for equality, by ref only.
     * 
     * @return
     *     true if the equality contract is satisfied; false otherwise
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // instanceof accepts subclasses, so a subclass instance with the same ref compares equal.
        if (!(value instanceof WorkstationKeyData)) {
            return false;
        }
        final WorkstationKeyData compareValue = ((WorkstationKeyData) value);
        // Only ref is compared and workstation is ignored, so keys named "A" and "B" with the same
        // ref are equal.
        if ((ref!= null)&&(!ref.equals(compareValue.getRef()))) {
            return false;
        }
        // Two null refs compare equal.
        if ((ref == null && compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    /**
     * Obtains the hashcode for this WorkstationKeyData.
     * 
     * @return
     *     the hashcode of ref, or 0 if ref is null
     */
    @Override
    public int hashCode() {
        // This is built from ref only, to match equals, and is 0 when ref is null. Changing ref
        // while the key sits in a hash-based collection changes its hash and loses the entry.
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
