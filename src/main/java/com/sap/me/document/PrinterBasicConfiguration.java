package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Creates PrinterBasicConfiguration Value Object. <br/> 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrinterBasicConfiguration", propOrder = { "description", "enabled" })
public class PrinterBasicConfiguration extends PrinterKeyData implements Serializable {
	
	private static final long serialVersionUID = 1001L;

	// Written in the common namespace rather than this type's namespace. Limited to 40 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	
	// This is a primitive, so an unset value reads as false and is always marshalled, unlike the
	// Boolean options on the print requests.
	protected boolean enabled;
    
    public PrinterBasicConfiguration() {
        // Default constructor
    }
    
    // Sets the printer key and the enabled flag. The description stays null.
    public PrinterBasicConfiguration(String printer, boolean enabled) {
		super(printer);
		this.enabled = enabled;
	}

    /**
     * Gets the value of the description property.
     * @return  possible object is {@link String}.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * @param value -- allowed object is {@link String}.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enabled property.
     * @return  possible object is {@link Boolean }.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * @param value -- allowed object is {@link Boolean }.
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
