/*
 * Extends the ERP object configuration with the time of its last modification. In XML this time is
 * a required element of schema type dateTime, converted to and from text by Adapter1. In Java it
 * is held as a DateTimeInterface, and it is the type that create, read and update return.
 */
package com.sap.me.integration.erp;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpMeObjectFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ErpMeObjectFullConfiguration
    extends ErpMeObjectConfiguration implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The element is declared as String because Adapter1 does the conversion between
    // DateTimeInterface and its text form.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public ErpMeObjectFullConfiguration() {
        super();
    }

    /**
     * Constructor setting the required fields.
     * 
     */
    public ErpMeObjectFullConfiguration(final String entityName, final DateTimeInterface modifiedDateTime) {
        // The entity name passes up the parent chain and the time is set here. The ref, source
        // class name, version flag and field list stay unset.
        super(entityName);
        this.modifiedDateTime = modifiedDateTime;
    }
	
	/**
	 * returns modified date time of the last updated erp configuration
	 * 
	 * @return
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * sets modified date time of the last updated erp configuration
	 * 
	 * @param modifiedDateTime
	 */
	public void setModifiedDateTime(DateTimeInterface modifiedDateTime) {
		this.modifiedDateTime = modifiedDateTime;
	}
    
    
}
