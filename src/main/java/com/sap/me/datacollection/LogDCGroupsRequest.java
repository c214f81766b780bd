/*
 * Batches several LogDCGroupRequest entries into one request with a single validateRefs switch for
 * the whole batch. The group list is created lazily by its getter, so entries can be added without
 * setting a list first.
 */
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
 * Provides structures for logging data for DC groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogDCGroupsRequest", propOrder = {
    "dcGroupList",
    "validateRefs"
})
public class LogDCGroupsRequest implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(LogDCGroupRequest.class)
    protected List<LogDCGroupRequest> dcGroupList;
    // The initializer makes validateRefs true for a new object, and because JAXB builds instances
    // with the no-argument constructor, a document without this element also leaves it true.
    @XmlElement(defaultValue = "true")
    protected boolean validateRefs = true;

    public LogDCGroupsRequest()
    {
    }

    // Sets only the switch; the group list stays null until getDcGroupList or setDcGroupList is
    // called.
    public LogDCGroupsRequest(
            boolean validateRefs
    )
    {
        this.validateRefs = validateRefs;
    }

    @CollectionElementType(LogDCGroupRequest.class)
    public List<LogDCGroupRequest> getDcGroupList()
    {
        // Creates and keeps an empty list on first call, so the same list is returned and shared
        // with the caller afterwards.
        if (dcGroupList == null) {
            dcGroupList = new ArrayList<>();
        }
        return this.dcGroupList;
    }

    public boolean isValidateRefs()
    {
        return validateRefs;
    }

    public void setValidateRefs(boolean value)
    {
        this.validateRefs = value;
    }

    public void setDcGroupList(List<LogDCGroupRequest> dcGroupList)
    {
        this.dcGroupList = dcGroupList;
    }

}
