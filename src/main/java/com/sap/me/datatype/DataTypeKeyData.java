/*
 * Identifies a data type by name and category for XML binding, with an optional ref. Equality and
 * hashing use only ref. Two keys with the same name and category but different refs are unequal,
 * and two keys that both lack a ref are equal whatever their names.
 */
package com.sap.me.datatype;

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
@XmlType(name = "DataTypeKeyData", propOrder = {
    "ref",
    "name",
    "category"
})
public class DataTypeKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;
    // Whitespace in the name is collapsed on unmarshalling. The key pattern admits only digits,
    // uppercase letters, space and the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;
    @XmlElement(required = true)
    protected Category category;

    /**
     * Default no-arg constructor.
     * 
     */
    public DataTypeKeyData() {
    }

    /**
     * Complete constructor.
     * 
     */
    public DataTypeKeyData(String name, Category category) {
        this.name = name;
        this.category = category;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(
            String value) {
        this.ref = value;
    }

    public String getName() {
        return name;
    }

    public void setName(
            String value) {
        this.name = value;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(
            Category value) {
        this.category = value;
    }

    /* Two instances are equal when their refs are equal. */

    public boolean equals(
            Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataTypeKeyData)) {
            return false;
        }
        com.sap.me.datatype.DataTypeKeyData compareValue =
                (com.sap.me.datatype.DataTypeKeyData) value;
        // A non-null ref must equal the other key's ref. A null ref on the other side fails here
        // because String.equals(null) is false.
        if (this.ref != null && !ref.equals(compareValue.getRef())) {
            return false;
        }
        // A null ref matches only another null ref.
        if ((this.ref == null) && compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    // Agrees with equals: a null ref gives 0, otherwise the ref's own hash, so equal keys hash
    // alike.
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
