package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the data collection groups to collect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupsToCollectResponse", propOrder = {
    "dcGroupList"
})
public class DCGroupsToCollectResponse
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Same element name as in DCGroupsResponse, but this list holds only DCGroupToCollectResponse
	// entries; it stays null until first get or set.
	@XmlElement(required = true)
    @CollectionElementType(DCGroupToCollectResponse.class)
    protected List<DCGroupToCollectResponse> dcGroupList;

    /**
     * Default constructor
     */
    public DCGroupsToCollectResponse() {
    }

    /**
     * Gets the value of the dcGroupList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcGroupList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DCGroupToCollectResponse }
     * 
     * 
     */
    @CollectionElementType(DCGroupToCollectResponse.class)
    public List<DCGroupToCollectResponse> getDcGroupList() {
        // Created on first access, so callers never see null; changes to the returned list change
        // this object.
        if (dcGroupList == null) {
            dcGroupList = new ArrayList<DCGroupToCollectResponse>();
        }
        return this.dcGroupList;
    }

    /**
     * @param dcGroupList the dcGroupList to set
     */
    public void setDcGroupList(List<DCGroupToCollectResponse> dcGroupList) {
        // Kept by reference, not copied; null is allowed and the next get replaces it with an
        // empty list.
        this.dcGroupList = dcGroupList;
    }

}
