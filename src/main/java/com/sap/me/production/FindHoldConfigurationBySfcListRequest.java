package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindHoldConfigurationBySfcListRequest", propOrder = {
    "sfcList"
})
public class FindHoldConfigurationBySfcListRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Marked required, but no constructor fills it, and an empty list marshals as no sfcList
    // elements.
    @XmlElement(required = true)
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> sfcList;

    /**
     * List of SFC references.
     * 
     * Gets the value of the sfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcList().add(newItem);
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
    public List<ObjectReference> getSfcList() {
        // The list is created on first read, so callers can add references without a null check.
        if (sfcList == null) {
            sfcList = new ArrayList<ObjectReference>();
        }
        return this.sfcList;
    }

    // Stores the caller's list, not a copy. Null makes the next getSfcList call create a fresh
    // empty list.
    public void setSfcList(List<ObjectReference> sfcList) {
        this.sfcList = sfcList;

    }

}
