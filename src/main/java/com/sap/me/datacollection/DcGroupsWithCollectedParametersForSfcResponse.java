package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcGroupsWithCollectedParametersForSfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsWithCollectedParametersForSfcResponse", propOrder = { "dcGroupList" })
public class DcGroupsWithCollectedParametersForSfcResponse implements Serializable {

    // dcGroupList is the only bound element. Keep the version number fixed while serialized
    // instances may be read back.
    private static final long serialVersionUID = 1001L;

    @CollectionElementType(DcGroupWithCollectedParametersForSfcResponse.class)
    protected List<DcGroupWithCollectedParametersForSfcResponse> dcGroupList;

    /**
     * Gets the value of the dcGroupList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getDcGroupList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcGroupWithCollectedParametersForSfcResponse }
     * 
     * 
     */
    @CollectionElementType(DcGroupWithCollectedParametersForSfcResponse.class)
    public List<DcGroupWithCollectedParametersForSfcResponse> getDcGroupList() {
        // Creates and stores an empty list on first access, so callers can add to it directly and
        // never receive null, even after setDcGroupList(null).
        if (dcGroupList == null) {
            dcGroupList = new ArrayList<DcGroupWithCollectedParametersForSfcResponse>();
        }
        return this.dcGroupList;
    }

    /**
     * Sets the dcGroupList property to the given list, replacing the previous list.
     * @param dcGroupList
     */
    public void setDcGroupList(List<DcGroupWithCollectedParametersForSfcResponse> dcGroupList) {
        // Stores the given list itself, so later changes made through the caller's reference show
        // up here.
        this.dcGroupList = dcGroupList;
    }

}
