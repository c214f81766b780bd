package com.sap.me.activity;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Describes one filter field: its name, value type, the context it refers to, and optional allowed
 * values, written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterFieldConfiguration", propOrder = {
    "fieldName",
    "fieldType",
    "referenceType",
    "valueRestrictionList"
})
public class FilterFieldConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Whitespace is collapsed on read. Up to 50 characters of digits, both letter cases, space,
    // '/' and the listed punctuation are allowed. Unlike the extension point ID pattern, '/' is
    // admitted and '#' is not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(50)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String fieldName;
    @XmlElement(required = true)
    protected FilterFieldTypeEnum fieldType;
    // The schema requires it whatever fieldType holds.
    @XmlElement(required = true)
    protected FilterContextTypeEnum referenceType;
    // Optional in XML. It stays null until the getter creates it or the setter assigns it.
    @MaxLength(1024)
    @CollectionElementType(String.class)
    protected List<String> valueRestrictionList;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public FilterFieldConfiguration() {
        super();
    }

    public FilterFieldConfiguration(String fieldName, FilterFieldTypeEnum fieldType, FilterContextTypeEnum referenceType) {
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.referenceType = referenceType;
    }

    /**
     * The filter field name
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * The filter field type
     * 
     * @return
     *     possible object is
     *     {@link FilterFieldTypeEnum }
     *     
     */
    public FilterFieldTypeEnum getFieldType() {
        return fieldType;
    }

    /**
     * Sets the value of the fieldType property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterFieldTypeEnum }
     *     
     */
    public void setFieldType(FilterFieldTypeEnum value) {
        this.fieldType = value;
    }

    /**
     * The filter field context type
     * 
     * @return
     *     possible object is
     *     {@link FilterContextTypeEnum }
     *     
     */
    public FilterContextTypeEnum getReferenceType() {
        return referenceType;
    }

    /**
     * Sets the value of the referenceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterContextTypeEnum }
     *     
     */
    public void setReferenceType(FilterContextTypeEnum value) {
        this.referenceType = value;
    }

    /**
     * A list of default values
     * 
     * Gets the value of the valueRestrictionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValueRestrictionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getValueRestrictionList() {
        // Created on first access, so the getter never returns null and callers can add to it
        // directly. Even a read-only call leaves an empty list behind.
        if (valueRestrictionList == null) {
            valueRestrictionList = new ArrayList<String>();
        }
        return this.valueRestrictionList;
    }

    // Stores the caller's list itself, so later changes by the caller show up here. Null is
    // accepted, and the getter then replaces it with a new empty list.
    public void setValueRestrictionList(List<String> valueRestrictionList) {
        this.valueRestrictionList = valueRestrictionList;
    }

}
