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
@XmlType(name = "DataTypeSearchRequest", propOrder = { "name", "category" })
public class DataTypeSearchRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    // Optional, unlike category. Whitespace is collapsed, the length is capped at 32 characters,
    // and the same key pattern as DataTypeKeyData applies.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;
    // Required in XML. The constructor sets only this field and leaves name null.
    @XmlElement(required = true)
    protected Category category;

    /**
     * Default no-arg constructor.
     * 
     */
    public DataTypeSearchRequest() {
    }

    /**
     * Complete constructor.
     * 
     */
    public DataTypeSearchRequest(Category category) {
        this.category = category;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(
            String value) {
        this.name = value;
    }

    /**
     * Gets the value of the category property.
     * 
     */
    public Category getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     */
    public void setCategory(
            Category value) {
        this.category = value;
    }

}
