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
 * <p>
 * Java class for SelectedSfcGroupResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectedSfcGroupResponse", propOrder = { "sfcGroupRef", "selectedSampleSfcList" })
public class SelectedSfcGroupResponse implements Serializable
{
    private static final long serialVersionUID = 1001L;

    // Not marked required, so a null reference is simply omitted from the XML.
    @MaxLength(412)
    protected String sfcGroupRef;
    // JAXB reads and writes this field directly, so it stays null after unmarshalling XML with no
    // list entries; only the getter replaces null.
    @CollectionElementType(SelectedSfcForSamplingResponse.class)
    protected List<SelectedSfcForSamplingResponse> selectedSampleSfcList;

    /**
     * Gets the value of the sfcGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcGroupRef()
    {
        return sfcGroupRef;
    }

    /**
     * Sets the value of the sfcGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcGroupRef(String value)
    {
        this.sfcGroupRef = value;
    }

    /**
     * Gets the value of the selectedSampleSfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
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
     * Objects of the following type(s) are allowed in the list
     * {@link SelectedSfcForSamplingResponse }
     * 
     * 
     */
    @CollectionElementType(SelectedSfcForSamplingResponse.class)
    public List<SelectedSfcForSamplingResponse> getSelectedSampleSfcList()
    {
        // Never returns null: the empty list created here is stored, so items added through the
        // returned list are kept.
        if (selectedSampleSfcList == null)
        {
            selectedSampleSfcList = new ArrayList<SelectedSfcForSamplingResponse>();
        }
        return this.selectedSampleSfcList;
    }

    // Keeps the passed list itself, not a copy; null resets it until the next getter call creates
    // a new empty list.
    public void setSelectedSampleSfcList(List<SelectedSfcForSamplingResponse> selectedSampleSfcList)
    {
        this.selectedSampleSfcList = selectedSampleSfcList;
    }
}
