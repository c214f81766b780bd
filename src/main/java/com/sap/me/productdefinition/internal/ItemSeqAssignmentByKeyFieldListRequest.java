package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Neither field is required in the XML, unlike ItemSeqAssignmentByKeyFieldRequest, where routerRef
 * is required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSeqAssignmentByKeyFieldListRequest", propOrder = {
    "itemRefList",
    "routerRef"
})
public class ItemSeqAssignmentByKeyFieldListRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    @CollectionElementType(value = String.class)
    protected List<String> itemRefList;
    @MaxLength(value = 412)
    protected String routerRef;

    /**
     * Gets the value of the itemRefList property.
     * 
     * <p>
     * Returns the live list, not a copy; an empty list is created on first access.
     * 
     */
    @CollectionElementType(value = String.class)
    public List<String> getItemRefList() {
        // Never returns null. The returned list is the live field, so adding to it changes the
        // request.
        if (itemRefList == null) {
            itemRefList = new ArrayList<String>();
        }
        return this.itemRefList;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    // Stores the caller's list itself. Passing null makes the next get create an empty list.
    public void setItemRefList(List<String> itemRefList) {
        this.itemRefList = itemRefList;
    }

}
