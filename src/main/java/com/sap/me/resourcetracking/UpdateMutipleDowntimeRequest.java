/*
 * Batch wrapper for downtime updates that holds a list of single update requests. It uses only the
 * implicit no-argument constructor.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateMutipleDowntimeRequest", propOrder = {
    "updateMutipleDowntimeList"
})
public class UpdateMutipleDowntimeRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // The XML element name starts with a capital letter, unlike the field name, so payloads must
    // use "UpdateMutipleDowntimeList".
    @XmlElement(name = "UpdateMutipleDowntimeList", required = true)
    @CollectionElementType(value = UpdateDowntimeRequest.class)
    protected List<UpdateDowntimeRequest> updateMutipleDowntimeList;

    // Creates an empty list on first access and returns the live list, so callers add items
    // through it and never receive null.
    @CollectionElementType(value = UpdateDowntimeRequest.class)
    public List<UpdateDowntimeRequest> getUpdateMutipleDowntimeList() {
        if (updateMutipleDowntimeList == null) {
            updateMutipleDowntimeList = new ArrayList<UpdateDowntimeRequest>();
        }
        return this.updateMutipleDowntimeList;
    }

    // Stores the given list itself, not a copy. Passing null is allowed; the getter will then
    // create a new empty list.
    public void setUpdateMutipleDowntimeList(List<UpdateDowntimeRequest> updateMutipleDowntimeList) {
        this.updateMutipleDowntimeList = updateMutipleDowntimeList;
    }

}
