package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Batch of hold releases. The schema marks holdRequest as required, and releaseComments accepts up
 * to 2000 characters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReleaseImmediateHoldGroupRequest", propOrder = {
    "holdRequest",
    "releaseComments"
})
public class ReleaseImmediateHoldGroupRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(value = ReleaseImmediateHoldRequest.class)
    protected List<ReleaseImmediateHoldRequest> holdRequest;
    @MaxLength(value = 2000)
    protected String releaseComments;

    /**
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHoldRequest().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.production.ReleaseImmediateHoldRequest}
     * 
     * 
     */
    @CollectionElementType(value = ReleaseImmediateHoldRequest.class)
    public List<ReleaseImmediateHoldRequest> getHoldRequest() {
        // Returns an empty list instead of null, so an instance that was never filled still yields
        // a list, even though the schema requires one.
        if (holdRequest == null) {
            holdRequest = new ArrayList<ReleaseImmediateHoldRequest>();
        }
        return this.holdRequest;
    }

    public String getReleaseComments() {
        return releaseComments;
    }

    public void setReleaseComments(String value) {
        this.releaseComments = value;
    }

    // Keeps the given list without copying; passing null lets the getter create a new empty one on
    // next access.
    public void setHoldRequest(List<ReleaseImmediateHoldRequest> holdRequest) {
        this.holdRequest = holdRequest;
    }

}
