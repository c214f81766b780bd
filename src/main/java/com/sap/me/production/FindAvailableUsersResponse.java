package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAvailableUsersResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAvailableUsersResponse", propOrder = {
    "userRefList"
})
public class FindAvailableUsersResponse
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Each user reference is written as its own repeated element. The 412 limit is an annotation
    // and is not checked in this class.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> userRefList;

    /**
     * Gets the value of the userRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getUserRefList() {
        // Created empty on first access, so a response with no users returns an empty list, not
        // null.
        if (userRefList == null) {
            userRefList = new ArrayList<String>();
        }
        return this.userRefList;
    }

	// Keeps the caller's list reference; null is replaced by an empty list on the next get.
	public void setUserRefList(List<String> userRefList) {
		this.userRefList = userRefList;
	}

}
