package com.sap.me.common;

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
 * Common object reference element that applies to all classes
 * 
 * 
 * <p>
 * Java class for GlobalObjectReference complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="GlobalObjectReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}GlobalObjectReferenceRefType"/>
 *         &lt;element name="objectAlias" type="{http://www.sap.com/me/common}TypedObjectAlias"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalObjectReference", propOrder = { "ref", "objectAlias" })
public class GlobalObjectReference implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Up to 412 characters, with no key pattern.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ref;
    // Collapsed on unmarshal, at most 40 characters; its pattern also admits ':' and '#', unlike
    // the other key fields in this package.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String objectAlias;

    public GlobalObjectReference() {
        super();
    }

    public GlobalObjectReference(final String ref, final String objectAlias) {
        super();
        this.ref = ref;
        this.objectAlias = objectAlias;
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

    /**
     * Gets the value of the objectAlias property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getObjectAlias() {
        return this.objectAlias;
    }

    /**
     * Sets the value of the objectAlias property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setObjectAlias(final String value) {
        this.objectAlias = value;
    }

    // Equality rests on ref alone: the same ref with different objectAlias values is equal, two
    // null refs are equal, and any subclass instance passes the instanceof test.
    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof GlobalObjectReference)) {
            return false;
        }
        final GlobalObjectReference compareValue = (GlobalObjectReference) value;
        if (this.ref != null && !this.ref.equals(compareValue.getRef())) {
            return false;
        }
        if (this.ref == null && compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    // Hashes only ref, matching equals, so equal objects share a hash; a null ref hashes to 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
