package com.sap.me.datacollection;

import com.sap.me.common.ObjectReference;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     Delete pre saved parametrics by SFCs request
 *     
 * 
 * <p>Java class for DeletePreSavedParametricsBySfcsRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeletePreSavedParametricsBySfcsRequest", propOrder = {
    "sfcRefList"
})
public class DeletePreSavedParametricsBySfcsRequest
    implements Serializable
{
    
	private static final long serialVersionUID = 1001L;

    // Optional list with no required marker. It stays null until the getter or setter is used.
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> sfcRefList;

    /**
     * Gets the value of the sfcRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getSfcRefList() {
        // Never returns null. An empty list is created and stored on the first call, so additions
        // through the returned reference persist.
        if (sfcRefList == null) {
            sfcRefList = new ArrayList<ObjectReference>();
        }
        return this.sfcRefList;
    }

	// Stores the caller's list without copying. Null is allowed and is replaced by an empty list
	// on the next getSfcRefList call.
	public void setSfcRefList(List<ObjectReference> sfcRefList) {
		this.sfcRefList = sfcRefList;
	}

}
