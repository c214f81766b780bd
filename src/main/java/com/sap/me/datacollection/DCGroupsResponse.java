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
 * Defines the data collection groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupsResponse", propOrder = {
    "dcGroupList"
})
public class DCGroupsResponse
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required, but stays null until the getter or setter runs. The list may also hold
	// DCGroupToCollectResponse objects, a subclass of the element type.
	@XmlElement(required = true)
    @CollectionElementType(DCGroupResponse.class)
    protected List<DCGroupResponse> dcGroupList;

    /**
     * Default constructor
     */
    public DCGroupsResponse() {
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
     * {@link DCGroupResponse }
     * 
     * 
     */
    @CollectionElementType(DCGroupResponse.class)
    public List<DCGroupResponse> getDcGroupList() {
        // Created on first access, so callers never see null; the returned list is live.
        if (dcGroupList == null) {
            dcGroupList = new ArrayList<DCGroupResponse>();
        }
        return this.dcGroupList;
    }

	/**
	 * @param dcGroupList the dcGroupList to set
	 */
	public void setDcGroupList(List<DCGroupResponse> dcGroupList) {
		// Kept by reference; null is allowed and replaced by an empty list on the next get.
		this.dcGroupList = dcGroupList;
	}

}
