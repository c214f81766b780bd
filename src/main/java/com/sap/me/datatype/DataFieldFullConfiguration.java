package com.sap.me.datatype;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * 										Contains basic, translation, and modify date configuration information. More information is 
 * 										returned from the WSL operation, readDataField.
 *                                     
 * 
 * <p>Java class for DataFieldFullConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class DataFieldFullConfiguration
    extends DataFieldConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Written as an unqualified element through Adapter1, the full date-and-time form, matching
    // the dateTime schema type.
    @XmlElement(namespace = "", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public DataFieldFullConfiguration() {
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
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    // ref stays null and both lists are created empty only on first access; modifiedDateTime takes
    // no part in equals, which compares ref alone.
    public DataFieldFullConfiguration(String name, FieldType type, FieldOrigin origin, DateTimeInterface modifiedDateTime) {
        super(name, type, origin);
        this.modifiedDateTime = modifiedDateTime;
    }

}
