/*
 * Groups several CreateDowntimeRequest items into one request. The ordered list is its only
 * content, and it is marshalled under the element name CreateMultipleDowntimeList.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "CreateMultipleDowntimeRequest", propOrder = { "createMultipleDowntimeList" })
public class CreateMultipleDowntimeRequest implements java.io.Serializable
{
    private static final long serialVersionUID = 1001L;

    // The XML element name differs from the field name, while propOrder refers to the field name,
    // so renaming the field also requires updating propOrder.
    @XmlElement (name = "CreateMultipleDowntimeList", required = true)
    @CollectionElementType (CreateDowntimeRequest.class)
    protected java.util.List<CreateDowntimeRequest> createMultipleDowntimeList;


    // Creates an empty list on first call and returns the live list rather than a copy, so callers
    // add items through it. After setCreateMultipleDowntimeList(null), the next call starts a
    // fresh empty list.
    @CollectionElementType (CreateDowntimeRequest.class)
    public java.util.List<CreateDowntimeRequest> getCreateMultipleDowntimeList()
    {
        if (createMultipleDowntimeList == null)
            createMultipleDowntimeList = new java.util.ArrayList<CreateDowntimeRequest>();
        return this.createMultipleDowntimeList;
    }

    public void setCreateMultipleDowntimeList (java.util.List<CreateDowntimeRequest> list)
    {
        this.createMultipleDowntimeList = list;
    }
}
