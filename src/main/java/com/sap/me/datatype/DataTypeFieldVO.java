package com.sap.me.datatype;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads the fields directly, so every name in propOrder must match a bound
 * field; renaming a field without updating this list breaks the XML binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTypeFieldVO", propOrder = {
    "ref",
    "category",
    "dataTypeName",
    "description",
    "qtyEditable",
    "collectByLot",
    "identType",
    "showLocation",
    "presaveActivityName",
    "valueListDFA"
})
public class DataTypeFieldVO implements Serializable
{

    // Fixed serialVersionUID; changing it stops previously serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;

    // Only category and dataTypeName are required in XML, and they are the only fields the
    // two-argument constructor sets.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String category;
    @XmlElement(required = true)
    @MaxLength(32)
    protected String dataTypeName;

    @MaxLength(40)
    protected String description;

    protected Boolean qtyEditable;

    protected Boolean collectByLot;

    // Limited to a single character.
    @MaxLength(1)
    protected String identType;
    protected ShowLocationDFA showLocation;

    @MaxLength(20)
    protected String presaveActivityName;
    // Declares the element type for the metadata framework, since the generic type of the list is
    // erased at runtime.
    @CollectionElementType(DataFieldListVODFA.class)
    protected List<DataFieldListVODFA> valueListDFA;

    /**
     * Default no-arg constructor.
     * 
     */
    public DataTypeFieldVO() {
    }

    /**
     * Complete constructor.
     * 
     */
    public DataTypeFieldVO(String category, String dataTypeName) {
        this.category = category;
        this.dataTypeName = dataTypeName;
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
    public void setRef(
            String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the category property.
     * 
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     */
    public void setCategory(
            String value) {
        this.category = value;
    }

    /**
     * Gets the value of the dataTypeName property.
     * 
     */
    public String getDataTypeName() {
        return dataTypeName;
    }

    /**
     * Sets the value of the dataTypeName property.
     * 
     */
    public void setDataTypeName(
            String value) {
        this.dataTypeName = value;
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
    public void setDescription(
            String value) {
        this.description = value;
    }

    /**
     * Gets the value of the qtyEditable property.
     * 
     */
    public Boolean isQtyEditable() {
        return qtyEditable;
    }

    /**
     * Sets the value of the qtyEditable property.
     * 
     */
    public void setQtyEditable(
            Boolean value) {
        this.qtyEditable = value;
    }

    /**
     * Gets the value of the collectByLot property.
     * 
     */
    public Boolean isCollectByLot() {
        return collectByLot;
    }

    /**
     * Sets the value of the collectByLot property.
     * 
     */
    public void setCollectByLot(
            Boolean value) {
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
    public void setIdentType(
            String value) {
        this.identType = value;
    }

    /**
     * Gets the value of the showLocation property.
     * 
     */
    public ShowLocationDFA getShowLocation() {
        return showLocation;
    }

    /**
     * Sets the value of the showLocation property.
     * 
     */
    public void setShowLocation(
            ShowLocationDFA value) {
        this.showLocation = value;
    }

    /**
     * Gets the value of the presaveActivityName property.
     * 
     */
    public String getPresaveActivityName() {
        return presaveActivityName;
    }

    /**
     * Sets the value of the presaveActivityName property.
     * 
     */
    public void setPresaveActivityName(
            String value) {
        this.presaveActivityName = value;
    }

    // Creates the list on first access, so callers never get null and can add to it directly; the
    // returned list is the live field, not a copy.
    @CollectionElementType(DataFieldListVODFA.class)
    public List<DataFieldListVODFA> getValueListDFA() {
        if (valueListDFA == null) {
            valueListDFA = new ArrayList<DataFieldListVODFA>();
        }
        return valueListDFA;
    }

    // Returns the same field as isQtyEditable; the result may be null when the value was never
    // set, which is distinct from false.
    public Boolean getQtyEditable() {
        return qtyEditable;
    }

    public Boolean getCollectByLot() {
        return collectByLot;
    }

    /* Two instances are equal when their refs are equal. */

    public boolean equals(
            Object value) {
        // Other fields are ignored, so two instances with different names but the same ref are
        // equal.
        if (value == null) {
            return false;
        }
        if (!(value instanceof DataTypeFieldVO)) {
            return false;
        }
        com.sap.me.datatype.DataTypeFieldVO compareValue =
                (com.sap.me.datatype.DataTypeFieldVO) value;
        if (this.ref != null && !ref.equals(compareValue.getRef())) {
            return false;
        }
        // Two instances whose refs are both null are equal.
        if ((this.ref == null) && compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    // Hashes ref only, giving 0 when ref is null, to stay consistent with equals.
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

    // Stores the caller's list by reference; passing null makes the next getValueListDFA start a
    // new empty list.
    public void setValueListDFA(List<DataFieldListVODFA> valueListDFA) {
        this.valueListDFA = valueListDFA;
    }

}
