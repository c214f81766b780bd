package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * routerRef is required in the XML and itemRef is not. Both are declared up to 412 long.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSeqAssignmentByKeyFieldRequest", propOrder = {
    "itemRef",
    "routerRef"
})
public class ItemSeqAssignmentByKeyFieldRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String routerRef;

    public ItemSeqAssignmentByKeyFieldRequest() {
    }

    // Takes only the required routerRef; itemRef stays null until set.
    public ItemSeqAssignmentByKeyFieldRequest(String routerRef) {
        this.routerRef = routerRef;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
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

}
