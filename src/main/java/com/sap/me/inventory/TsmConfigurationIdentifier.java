package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TsmConfigurationIdentifier complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmConfigurationIdentifier", propOrder = {
    "itemRef"
})
public class TsmConfigurationIdentifier implements Serializable{
	private static final long serialVersionUID = 1001L;
	// This is the only element, and it is required and capped at 412 characters. With field
	// access, JAXB reads the field directly, so its name is the XML element name.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;

    /**
     * Default Constructor
     * 
     */
    public TsmConfigurationIdentifier() {
    }

    /**
     * Constructor that accepts all required properties 
     * @param itemRef
     *     allowed object is
     *     {@link String }
     *     
     */
    public TsmConfigurationIdentifier(String itemRef) {
    	// The value is stored as given, and no null or length check happens here.
    	this.itemRef = itemRef;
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

}
