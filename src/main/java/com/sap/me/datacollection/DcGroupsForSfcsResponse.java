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
 * Java class for DcGroupsForSfcsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsForSfcsResponse", propOrder = { "dcGroupList" })
public class DcGroupsForSfcsResponse implements Serializable {

    // dcGroupList is the only bound element. The version number stays fixed while serialized
    // copies may be read back.
    private static final long serialVersionUID = 1001L;

    @CollectionElementType(DcGroupForSfcsResponse.class)
    protected List<DcGroupForSfcsResponse> dcGroupList;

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
     * {@link DcGroupForSfcsResponse }
     * 
     * 
     */
    @CollectionElementType(DcGroupForSfcsResponse.class)
    public List<DcGroupForSfcsResponse> getDcGroupList() {
        // Creates and stores an empty list so callers never see null and can add items in place.
        if (dcGroupList == null) {
            dcGroupList = new ArrayList<DcGroupForSfcsResponse>();
        }
        return this.dcGroupList;
    }

    /**
     * Sets the dcGroupList property to the given list, replacing the previous list.
     * @param dcGroupList
     */
    public void setDcGroupList(List<DcGroupForSfcsResponse> dcGroupList) {
        // Keeps the given reference, not a copy. Passing null is allowed, and the getter then
        // creates a fresh empty list.
        this.dcGroupList = dcGroupList;
    }

}
