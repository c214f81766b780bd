package com.sap.me.production;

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
 * Input for validating removal assembly data. The sfcRef, itemRef and removalAssyDataTypeRef
 * fields are schema-required and limited to 412 characters, while removeDataFields is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemovalAssyDataValidationRequest", propOrder = {
    "sfcRef",
    "itemRef",
    "removalAssyDataTypeRef",
    "removeDataFields"
})
public class RemovalAssyDataValidationRequest
    implements Serializable
{

    // Fixed value so previously serialized requests still deserialize.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String removalAssyDataTypeRef;
    @CollectionElementType(value = RemoveDataField.class)
    protected List<RemoveDataField> removeDataFields;

    /**
     * Default no-arg constructor
     * 
     */
    public RemovalAssyDataValidationRequest() {
        super();
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public RemovalAssyDataValidationRequest(final String sfcRef, final String itemRef, final String removalAssyDataTypeRef) {
        // Sets the three required references; removeDataFields stays null until set, and its
        // getter then yields an empty list.
        super();
        this.sfcRef = sfcRef;
        this.itemRef = itemRef;
        this.removalAssyDataTypeRef = removalAssyDataTypeRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public String getRemovalAssyDataTypeRef() {
        return removalAssyDataTypeRef;
    }

    public void setRemovalAssyDataTypeRef(String value) {
        this.removalAssyDataTypeRef = value;
    }

    /**
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRemoveDataFields().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.production.RemoveDataField}
     * 
     * 
     */
    @CollectionElementType(value = RemoveDataField.class)
    public List<RemoveDataField> getRemoveDataFields() {
        // Never returns null, so callers can iterate or add without a null check even when no data
        // fields were supplied.
        if (removeDataFields == null) {
            removeDataFields = new ArrayList<RemoveDataField>();
        }
        return this.removeDataFields;
    }

    // Installs the caller's list without copying; later changes through either reference affect
    // this request.
    public void setRemoveDataFields(List<RemoveDataField> removeDataFields) {
        this.removeDataFields = removeDataFields;
    }

}
