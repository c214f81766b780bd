/*
 * Carries, as one ordered list of strings, the references of the resource speed loss records to
 * delete in a single batch call.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "DeleteResourceSpeedLossBatchRequest", propOrder = { "resourceSpeedLossRefs" })
public class DeleteResourceSpeedLossBatchRequest implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement (required = true)
    @MaxLength (value = 412)
    @CollectionElementType (String.class)
    protected java.util.List<String> resourceSpeedLossRefs;


    // Lazily creates the list and returns it live, so references are added to the returned list
    // itself; a list passed to the setter is held by reference, and later changes made through
    // either handle are shared.
    @CollectionElementType (String.class)
    public java.util.List<String> getResourceSpeedLossRefs()
    {
        if (resourceSpeedLossRefs == null)
            resourceSpeedLossRefs = new java.util.ArrayList<String>();
        return this.resourceSpeedLossRefs;
    }

    // Passing null clears the field; the next getter call then replaces it with an empty list
    // instead of returning null.
    public void setResourceSpeedLossRefs (java.util.List<String> list)
    {
        this.resourceSpeedLossRefs = list;
    }
}
