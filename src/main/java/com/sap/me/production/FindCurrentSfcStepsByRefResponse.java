package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCurrentSfcStepsByRefResponse", propOrder = {
    "sfcStepList"
})
public class FindCurrentSfcStepsByRefResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(SfcStep.class)
    protected List<SfcStep> sfcStepList;

    /**
     * Gets the value of the sfcStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcStep }
     * 
     * 
     */
    @CollectionElementType(SfcStep.class)
    public List<SfcStep> getSfcStepList() {
        // The list is created lazily, so an instance unmarshalled with no step elements reads as
        // an empty list, never null.
        if (sfcStepList == null) {
            sfcStepList = new ArrayList<SfcStep>();
        }
        return this.sfcStepList;
    }

    // Keeps the caller's list reference as given. Null makes the next getSfcStepList call create a
    // fresh empty list.
    public void setSfcStepList(List<SfcStep> sfcStepList) {
        this.sfcStepList = sfcStepList;

    }

}
