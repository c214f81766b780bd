package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Common element for object reference.
 * 
 * 
 * <p>
 * Java class for ObjectReference complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="ObjectReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}ObjectReferenceRefType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjectReference", propOrder = { "ref" })
public class ObjectReference implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Required, up to 412 characters, with no key pattern; null until set unless passed to the
    // constructor.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ref;

    public ObjectReference() {
        super();
    }

    public ObjectReference(final String ref) {
        super();
        this.ref = ref;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRef() {
        return this.ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRef(final String value) {
        this.ref = value;
    }

    // Only ref decides equality: a null ref equals only another null ref, and subclass instances
    // pass the instanceof test.
    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ObjectReference)) {
            return false;
        }
        final ObjectReference compareValue = (ObjectReference) value;
        if (this.ref != null && !this.ref.equals(compareValue.getRef())) {
            return false;
        }
        if (this.ref == null && compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    // Consistent with equals: the same ref gives the same hash, and a null ref gives 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
