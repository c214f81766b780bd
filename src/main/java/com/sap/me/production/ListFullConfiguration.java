package com.sap.me.production;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * ListFullConfiguration - List configuration with its last modification date time
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ListFullConfiguration
    extends ListConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Written to the XML as a string in no namespace through Adapter1, with schema type dateTime.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    
    /**
     * Default constructor
     * 
     */
    public ListFullConfiguration() {
        super();
    }
    
    /**
     * Constructor with base properties
     * @param modifiedDateTime is the date time of the last modification
     * @param listType of list
     * @param listName of list
     */
    public ListFullConfiguration(final String listType, final String listName,
        final DateTimeInterface modifiedDateTime) {
        // Only the key fields and the timestamp are set; description and the lists stay unset.
        super(listType, listName);
        this.modifiedDateTime = modifiedDateTime;
    }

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
    public void setModifiedDateTime(final DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
