package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TsmDataForSplitRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmDataForSplitRequest", propOrder = {
    "oldInventoryRef",
    "newInventoryRef"
})
public class TsmDataForSplitRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
    // Both refs are required elements of up to 412 characters. propOrder places the old ref before
    // the new one in the XML.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String oldInventoryRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String newInventoryRef;

    /**
     * Default Constructor
     */
    public TsmDataForSplitRequest() {
    }

    /**
     * Constructor that accepts all required properties 
     * @param oldInventoryRef
     *     allowed object is
     *     {@link String }
     *
     * @param newInventoryRef
     *     allowed object is
     *     {@link String }
     *
     */
    public TsmDataForSplitRequest(String oldInventoryRef, String newInventoryRef) {
    	// The arguments come old first, then new. Both are strings, so swapping them still
    	// compiles, and nothing here catches it.
    	this.oldInventoryRef = oldInventoryRef;
    	this.newInventoryRef = newInventoryRef;
    }

    /**
     * Gets the value of the oldInventoryRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOldInventoryRef() {
        return oldInventoryRef;
    }

    /**
     * Sets the value of the oldInventoryRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOldInventoryRef(String value) {
        this.oldInventoryRef = value;
    }

    /**
     * Gets the value of the newInventoryRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNewInventoryRef() {
        return newInventoryRef;
    }

    /**
     * Sets the value of the newInventoryRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNewInventoryRef(String value) {
        this.newInventoryRef = value;
    }

}
