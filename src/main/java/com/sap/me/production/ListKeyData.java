package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ListKeyData - Class to hold list ref and associated key fields (listType, listName)
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListKeyData", propOrder = {
    "ref",
    "listType",
    "listName"
})
public class ListKeyData implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // listType and listName are the key fields, yet equals and hashCode use only ref.
    @XmlElement(required = true)
    @MaxLength(16)
    protected String listType;
    @XmlElement(required = true)
    @MaxLength(36)
    protected String listName;
    
    /**
     * Default constructor
     * 
     */
    public ListKeyData() {
        super();
    }
    
    /**
     * Constructor with key data values
     * @param listType is the key field list type
     * @param listName is the key field list name
     */
    public ListKeyData(final String listType, final String listName) {
        super();
        this.listType = listType;
        this.listName = listName;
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
    public void setRef(final String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the listType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListType() {
        return listType;
    }

    /**
     * Sets the value of the listType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListType(final String value) {
        this.listType = value;
    }

    /**
     * Gets the value of the listName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListName() {
        return listName;
    }

    /**
     * Sets the value of the listName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListName(final String value) {
        this.listName = value;
    }

    /**
     * Compares by ref
     * 
     * @param value is value to be compared
     * @return true if value is a ListKeyData with the same ref; false otherwise
     */
    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        // Subclasses pass this check too, so a ListConfiguration and a ListKeyData with the same
        // ref compare equal.
        if (!(value instanceof ListKeyData)) {
            return false;
        }

        ListKeyData compareValue = ((ListKeyData) value);
        if (null != this.ref) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        // Two objects whose ref is null are equal regardless of their other fields; new
        // ListKeyData("A","B") equals new ListKeyData("C","D").
        if ((null == this.ref) && (null != compareValue.getRef())) {
            return false;
        }

        return true;
    }

    /**
     * Value hash code determination
     * 
     * @return hash code for the object
     */
    @Override
    public int hashCode() {
        // Returns 0 whenever ref is null, consistent with equals. Because ref is mutable, changing
        // it while the object sits in a hash-based collection makes it unfindable there.
        int result = 0;
        if (null != this.ref) {
            result = (result + this.ref.hashCode());
        }

        return result;
    }

}
