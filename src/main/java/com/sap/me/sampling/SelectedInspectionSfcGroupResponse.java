package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Mirrors SelectedInspectionSfcGroupRequest with SelectedSfcForInspectionResponse entries; only
 * the implicit no-arg constructor exists, and both fields are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectedInspectionSfcGroupResponse", propOrder = { "sfcGroupRef", "selectedInspectionSfcList" })
public class SelectedInspectionSfcGroupResponse implements Serializable {

    // Changing this breaks deserialization of previously serialized instances.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String sfcGroupRef;
    @CollectionElementType(SelectedSfcForInspectionResponse.class)
    protected List<SelectedSfcForInspectionResponse> selectedInspectionSfcList;

    /**
     * Gets the value of the sfcGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcGroupRef() {
        return sfcGroupRef;
    }

    /**
     * Sets the value of the sfcGroupRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSfcGroupRef(final String value) {
        sfcGroupRef = value;
    }

    /**
     * Gets the value of the selectedInspectionSfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSelectedInspectionSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SelectedSfcForInspectionResponse }
     * 
     * 
     */
    @CollectionElementType(SelectedSfcForInspectionResponse.class)
    public List<SelectedSfcForInspectionResponse> getSelectedInspectionSfcList() {
        // Never returns null; a null field is replaced by an empty list that later additions go
        // into.
        if (selectedInspectionSfcList == null) {
            selectedInspectionSfcList = new ArrayList<>();
        }
        return this.selectedInspectionSfcList;
    }

    // Keeps the given list by reference; a later null makes the getter create a new empty list.
    public void setSelectedInspectionSfcList(List<SelectedSfcForInspectionResponse> selectedInspectionSfcList) {
        this.selectedInspectionSfcList = selectedInspectionSfcList;
    }

}
