package com.sap.me.datatype;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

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
 * Data Field
 * 
 * <p>
 * Java class for DataFieldVO complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldVO", propOrder = { "ref", "dataField", "type", "origin", "description", "label", "maskGroup", "required",
        "browseIcon", "presaveActivityName", "erp", "valueList" })
public class DataFieldVO implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Equality and hashing use this reference only, not the key fields below.
    @MaxLength(412)
    protected String ref;

    // Key field: uppercase letters, digits, space and the listed symbols only. Surrounding
    // whitespace is collapsed on unmarshal, so "AB " becomes "AB".
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(60)
    @MinLength(0)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dataField;

    // Exactly one character.
    @XmlElement(required = true)
    @MaxLength(1)
    @MinLength(1)
    protected String type;

    @XmlElement(required = true)
    protected FieldOrigin origin;

    @MaxLength(40)
    protected String description;

    @MaxLength(80)
    protected String label;

    @MaxLength(20)
    protected String maskGroup;

    // required and browseIcon stay null when absent from the XML; callers must treat null apart
    // from false.
    protected Boolean required;

    protected Boolean browseIcon;

    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String presaveActivityName;

    // Defaults to false both in Java and in the schema, so a missing element reads as false.
    // setErp(null) can still leave it null.
    @XmlElement(defaultValue = "false")
    protected Boolean erp = false;

    // Marked required in the schema, yet the field is null until getValueList or setValueList
    // runs.
    @XmlElement(required = true)
    @CollectionElementType(value = DataFieldListVO.class)
    protected List<DataFieldListVO> valueList;

    /**
     * Creates empty DataFieldVO
     */
    public DataFieldVO() {
    }

    /**
     * Creates a DataFieldVO populated with given key parameter
     * 
     * @param dataField
     * @param type
     * @param origin
     */
    public DataFieldVO(String dataField, String type, FieldOrigin origin) {
        // Sets only the three key fields; ref, flags and valueList stay unset.
        this.dataField = dataField;
        this.type = type;
        this.origin = origin;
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
     * Gets the value of the dataField property.
     * 
     */
    public String getDataField() {
        return dataField;
    }

    /**
     * Sets the value of the dataField property.
     * 
     */
    public void setDataField(String value) {
        this.dataField = value;
    }

    /**
     * Gets the value of the type property.
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the origin property.
     * 
     */
    public FieldOrigin getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     * 
     */
    public void setOrigin(FieldOrigin value) {
        this.origin = value;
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
     * Gets the value of the label property.
     * 
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the maskGroup property.
     * 
     */
    public String getMaskGroup() {
        return maskGroup;
    }

    /**
     * Sets the value of the maskGroup property.
     * 
     */
    public void setMaskGroup(String value) {
        this.maskGroup = value;
    }

    /**
     * Gets the value of the required property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the browseIcon property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBrowseIcon() {
        return browseIcon;
    }

    /**
     * Sets the value of the browseIcon property.
     * 
     */
    public void setBrowseIcon(Boolean value) {
        this.browseIcon = value;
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
    public void setPresaveActivityName(String value) {
        this.presaveActivityName = value;
    }

    /**
     * Gets the value of the erp property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErp() {
        return erp;
    }

    /**
     * Sets the value of the erp property.
     * 
     */
    public void setErp(Boolean value) {
        this.erp = value;
    }

    /**
     * Gets the value of the valueList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValueList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DataFieldListVO }
     * 
     * 
     */
    @CollectionElementType(value = DataFieldListVO.class)
    public List<DataFieldListVO> getValueList() {
        // Created on first access, so this getter never returns null. The caller gets the live
        // list, not a copy.
        if (valueList == null) {
            valueList = new ArrayList<DataFieldListVO>();
        }
        return this.valueList;
    }

    // Same field as isRequired; the is and get forms must keep returning the same value.
    public Boolean getRequired() {
        return required;
    }

    public Boolean getBrowseIcon() {
        return browseIcon;
    }

    public Boolean getErp() {
        return erp;
    }

    // Compares ref only. Two unsaved objects with null ref are equal even when dataField, type or
    // origin differ, so they collapse to one entry in a set.
    public boolean equals(Object value) {
        // null check
        if (value == null)
            return false;

        // instanceof check
        if (!(value instanceof DataFieldVO))
            return false;
        DataFieldVO compareValue = (DataFieldVO) value;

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

    // Stores the caller's list itself, so later changes to it show here. Passing null brings back
    // lazy creation in getValueList.
    public void setValueList(List<DataFieldListVO> valueList) {
        this.valueList = valueList;
    }

}
