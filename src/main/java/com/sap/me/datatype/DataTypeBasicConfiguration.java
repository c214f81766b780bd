package com.sap.me.datatype;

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
 * Basic Configuration Information for a Data Type
 * 
 * <p>
 * Java class for DataTypeBasicConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTypeBasicConfiguration", propOrder = { "ref", "category", "name", "description", "presaveActivityRef", "qtyEditable",
        "collectByLot", "identType", "showLocation" })
public class DataTypeBasicConfiguration implements Serializable {

    // Serialized form version; subclasses declare their own.
    private static final long serialVersionUID = 1001L;

    // Equality and hashing use this reference only, not category or name.
    @MaxLength(412)
    protected String ref;

    // Required in the schema; the constructor with arguments sets it and name together.
    @XmlElement(required = true)
    protected Category category;

    // Key field limited to 32 characters of the upper-case pattern. Whitespace is collapsed on
    // unmarshal.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;

    @MaxLength(40)
    protected String description;

    // A reference to an activity, held to the same 412-character limit as other references.
    @MaxLength(412)
    @ReferenceType("ACTIVITY")
    protected String presaveActivityRef;

    // Like collectByLot below, stays null when absent; null is not the same as false.
    protected Boolean qtyEditable;

    protected Boolean collectByLot;

    // At most one character; it may also be absent.
    @MaxLength(1)
    protected String identType;

    protected ShowLocation showLocation;

    /**
     * Creates an empty DataTypeBasicConfiguration
     */
    public DataTypeBasicConfiguration() {
    }

    /**
     * Creates a DataTypeBasicConfiguration populated with given key parameters
     * 
     * @param category
     * @param name
     */
    public DataTypeBasicConfiguration(Category category, String name) {
        // Sets only the two key fields; ref stays null.
        this.category = category;
        this.name = name;
    }

    /**
     * Gets the value of the ref property.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     */
    public void setRef(String value) {
        this.ref = value;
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
    public void setCategory(Category value) {
        this.category = value;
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
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the presaveActivityRef property.
     * 
     */
    public String getPresaveActivityRef() {
        return presaveActivityRef;
    }

    /**
     * Sets the value of the presaveActivityRef property.
     * 
     */
    public void setPresaveActivityRef(String value) {
        this.presaveActivityRef = value;
    }

    /**
     * Gets the value of the qtyEditable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isQtyEditable() {
        return qtyEditable;
    }

    /**
     * Sets the value of the qtyEditable property.
     * 
     */
    public void setQtyEditable(Boolean value) {
        this.qtyEditable = value;
    }

    /**
     * Gets the value of the collectByLot property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCollectByLot() {
        return collectByLot;
    }

    /**
     * Sets the value of the collectByLot property.
     * 
     */
    public void setCollectByLot(Boolean value) {
        this.collectByLot = value;
    }

    /**
     * Gets the value of the identType property.
     * 
     */
    public String getIdentType() {
        return identType;
    }

    /**
     * Sets the value of the identType property.
     * 
     */
    public void setIdentType(String value) {
        this.identType = value;
    }

    /**
     * Gets the value of the showLocation property.
     * 
     */
    public ShowLocation getShowLocation() {
        return showLocation;
    }

    /**
     * Sets the value of the showLocation property.
     * 
     */
    public void setShowLocation(ShowLocation value) {
        this.showLocation = value;
    }

    // Same fields as the is forms above; keep both returning the same value.
    public Boolean getQtyEditable() {
        return qtyEditable;
    }

    public Boolean getCollectByLot() {
        return collectByLot;
    }

    // Compares ref only. The instanceof test admits subclasses, so a DataTypeConfiguration equals
    // a basic configuration with the same ref. Null refs on both sides count as equal.
    public boolean equals(Object value) {
        // null check
        if (value == null)
            return false;

        // instanceof check
        if (!(value instanceof DataTypeBasicConfiguration))
            return false;
        DataTypeBasicConfiguration compareValue = (DataTypeBasicConfiguration) value;

        if (ref != null) {
            // not equals check
            if (!ref.equals(compareValue.getRef()))
                return false;
        } else {
            if (compareValue.getRef() != null)
                return false;
        }
        return true;
    }

    // Uses only ref, matching equals; a null ref hashes to 0.
    public int hashCode() {
        int result = 0;
        if (ref != null)
            result += ref.hashCode();
        return result;
    }

}
