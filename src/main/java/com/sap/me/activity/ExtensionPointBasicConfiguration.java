package com.sap.me.activity;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly by JAXB (FIELD access), so the annotations on the fields decide the
 * XML, not the getters. The propOrder list fixes the element order on output and must name every
 * bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionPointBasicConfiguration", propOrder = {
    "ref",
    "extensionPointId",
    "hasExtensions",
    "enabled",
    "extensionPointMethod"
})
public class ExtensionPointBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional in XML and marked as a reference to an EXTENSION_POINT object. This is the only
    // field that equals and hashCode look at.
    @MaxLength(412)
    @ReferenceType("EXTENSION_POINT")
    protected String ref;
    // Required in XML. CollapsedStringAdapter trims the value and collapses runs of whitespace on
    // read, so "  A   B " arrives as "A B". The key pattern admits digits, both letter cases,
    // space, '#' and the listed punctuation, up to 412 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(412)
    @KeyField(pattern = "^[0-9A-Za-z_$!)(+~@^=\\-\\*\\. #]+$")
    protected String extensionPointId;
    // Starts false in Java, while defaultValue only declares the schema default. The setter
    // accepts null, so isHasExtensions can return null.
    @XmlElement(defaultValue = "false")
    protected Boolean hasExtensions = false;
    @XmlElement(defaultValue = "true")
    protected Boolean enabled = true;
    protected ExtensionPointMethod extensionPointMethod;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public ExtensionPointBasicConfiguration() {
        super();
    }

    // Sets only the ID. hasExtensions stays false and enabled stays true from their initializers.
    public ExtensionPointBasicConfiguration(String extensionPointId) {
        this.extensionPointId = extensionPointId;
    }

    /**
     * Extension point reference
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
     * Extension point ID
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionPointId() {
        return extensionPointId;
    }

    /**
     * Sets the value of the extensionPointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionPointId(String value) {
        this.extensionPointId = value;
    }

    /**
     * Has extensions or not
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasExtensions() {
        return hasExtensions;
    }

    /**
     * Sets the value of the hasExtensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasExtensions(Boolean value) {
        this.hasExtensions = value;
    }

    /**
     * Indicator that Extension Point is enabled or not
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Returns the ExtensionPointMethod object
     * 
     * @return
     *     possible object is
     *     {@link ExtensionPointMethod }
     *     
     */
    public ExtensionPointMethod getExtensionPointMethod() {
        return extensionPointMethod;
    }

    /**
     * Sets the value of the extensionPointMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtensionPointMethod }
     *     
     */
    public void setExtensionPointMethod(ExtensionPointMethod value) {
        this.extensionPointMethod = value;
    }

    // JavaBeans introspection accepts the is prefix only for primitive boolean, so this get form
    // is what exposes the Boolean property. It returns the same field as isHasExtensions.
    public Boolean getHasExtensions() {
        return this.hasExtensions;
    }

    // Same field as isEnabled, under the get prefix that JavaBeans needs for a Boolean wrapper.
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Compare the values of two objects
     * 
     * @param value to compare to
     * @return true if values are equal
     */
    @Override
    public boolean equals(Object value) {
        // Equality rests on ref alone. Two configurations with different IDs, flags or methods are
        // equal when their refs match, and also when both refs are null.
        if (value == null) {
            return false;
        }
        if (!(value instanceof ExtensionPointBasicConfiguration)) {
            return false;
        }
        final ExtensionPointBasicConfiguration compareValue = ((ExtensionPointBasicConfiguration) value);
        if (ref == null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        } else {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calculate a hash code for the object.
     *
     * @return the hash code for the object
     */
    @Override
    public int hashCode() {
        // Kept consistent with equals: only ref contributes, and a null ref gives 0.
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
