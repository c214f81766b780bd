package com.sap.me.productdefinition;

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
 * <p>Java class for ItemGroupBasicConfiguration complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemGroupBasicConfiguration", propOrder = {
    "ref",
    "itemGroup",
    "description",
    "maskGroupRef"
})
public class ItemGroupBasicConfiguration implements Serializable {
    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String ref;
    // Whitespace is collapsed during unmarshalling: the value is trimmed and inner runs become a
    // single space. The key pattern allows only digits, upper-case letters, space and the listed
    // symbols, so lower-case input does not match. The maximum length is 32.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @MaxLength(value = 32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String itemGroup;
    // This element belongs to the common namespace, unlike the other fields, which use the type's
    // own namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 40)
    protected String description;
    @MaxLength(value = 412)
    protected String maskGroupRef;

    /**
     * No-arg constructor
     */
    public ItemGroupBasicConfiguration() {
    }

    /**
     * Constructor for primary key and required fields of ItemGroupBasicConfiguration
     */
    public ItemGroupBasicConfiguration(String itemGroup) {
        super();
        this.itemGroup = itemGroup;
    }

    /**
     * Gets the value of the {@link #ref} property.
     *
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the {@link #ref} property.
     *
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the {@link #itemGroup} property.
     *
     */
    public String getItemGroup() {
        return itemGroup;
    }

    /**
     * Sets the value of the {@link #itemGroup} property.
     *
     */
    public void setItemGroup(String value) {
        this.itemGroup = value;
    }

    /**
     * Gets the value of the {@link #description} property.
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the {@link #description} property.
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the {@link #maskGroupRef} property.
     *
     */
    public String getMaskGroupRef() {
        return maskGroupRef;
    }

    /**
     * Sets the value of the {@link #maskGroupRef} property.
     *
     */
    public void setMaskGroupRef(String value) {
        this.maskGroupRef = value;
    }

    @Override
    public boolean equals(Object value) {
        // Equality depends only on ref. Two objects with a null ref are equal even when itemGroup,
        // description or maskGroupRef differ.
        if (value == null) {
            return false;
        }
        // Because instanceof is used, an ItemGroupConfiguration compares equal to an
        // ItemGroupBasicConfiguration with the same ref.
        if (!(value instanceof ItemGroupBasicConfiguration)) {
            return false;
        }
        ItemGroupBasicConfiguration compareValue = ((ItemGroupBasicConfiguration) value);
        if ((this.ref != null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals: it hashes only ref and gives 0 when ref is null.
        int result = 0;
        if (this.ref != null) {
            result += ref.hashCode();
        }
        return result;
    }
}
