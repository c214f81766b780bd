package com.sap.me.sampling;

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
 * Both elements are required in the schema, but the no-arg and single-argument constructors leave
 * the list null until it is read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectedGroupSfcRequest", propOrder = { "sfcGroupRef", "selectedSampleSfcList" })
public class SelectedGroupSfcRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcGroupRef;
    // Marked required, though nothing in this class checks that the list is non-empty.
    @XmlElement(required = true)
    @CollectionElementType(SelectedSfcForSamplingRequest.class)
    protected List<SelectedSfcForSamplingRequest> selectedSampleSfcList;

    /**
     * Default no-arg constructor
     *
     */
    public SelectedGroupSfcRequest() {
        super();
    }

    /**
     * Partially-initialising value constructor
     *
     */
    public SelectedGroupSfcRequest(final String sfcGroupRef) {
        super();
        this.sfcGroupRef = sfcGroupRef;
    }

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
     * Gets the value of the selectedSampleSfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSelectedSampleSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SelectedSfcForSamplingRequest }
     * 
     * 
     */
    @CollectionElementType(SelectedSfcForSamplingRequest.class)
    public List<SelectedSfcForSamplingRequest> getSelectedSampleSfcList() {
        // Lazy creation means getSelectedSampleSfcList never returns null, so callers can add
        // entries without a null check.
        if (selectedSampleSfcList == null) {
            selectedSampleSfcList = new ArrayList<>();
        }
        return selectedSampleSfcList;
    }

    // The caller's list is kept by reference rather than copied; null resets to a fresh empty list
    // on the next get.
    public void setSelectedSampleSfcList(List<SelectedSfcForSamplingRequest> selectedSampleSfcList) {
        this.selectedSampleSfcList = selectedSampleSfcList;
    }

}
