package com.sap.me.datatransfer;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Group configuration plus the modification timestamp, as returned when a group is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferGroupFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class DataTransferGroupFullConfiguration
    extends DataTransferGroupConfiguration
    implements Serializable 
{

    /**
	 * Constructor for deserialization purposes an subclasses
	 */
	public DataTransferGroupFullConfiguration(){}
    
    /**
     * Constructor with paramaterized fields
     * @param groupName
     * @param modifiedDateTime
     */
    public DataTransferGroupFullConfiguration(String groupName, DateTimeInterface modifiedDateTime){
        super(groupName);
        // Set after super(groupName) because field assignments cannot come before the superclass
        // constructor call.
        this.modifiedDateTime = modifiedDateTime;
    }

	private final static long serialVersionUID = 1001L;
	// Required xsd:dateTime element written as text; Adapter1 converts to and from
	// DateTimeInterface.
	@XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    
        
    /*
     * Gets the value of the modifiedDateTime property.
     * @return
     * {@link DateTimeInterface }
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /*
     * Sets the value of the modifiedDateTime property.
     * @param value
     * {@link DateTimeInterface }
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }
}
