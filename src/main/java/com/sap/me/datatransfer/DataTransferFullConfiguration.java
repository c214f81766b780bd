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
 * Fields are bound directly, so the annotations on the fields drive the XML. Only modifiedDateTime
 * is listed here because inherited elements are written before it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferFullConfiguration", propOrder = {
        "modifiedDateTime"
})
public class DataTransferFullConfiguration
    extends DataTransferConfiguration
    implements Serializable 
{

    /**
	 * Constructor for deserialization purposes an subclasses
	 * 
	 */
	public DataTransferFullConfiguration(){}
    
    /**
     * Constructor with paramaterized fields
     * @param name
     * @param modifiedDateTime
     */
    public DataTransferFullConfiguration(String name, DateTimeInterface modifiedDateTime){
        // The name is handed to the superclass; this class stores only the timestamp.
        super(name);
        this.modifiedDateTime = modifiedDateTime;
    }

    private final static long serialVersionUID = 1001L;
    // Required xsd:dateTime element written as text; Adapter1 converts between that text and
    // DateTimeInterface.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
