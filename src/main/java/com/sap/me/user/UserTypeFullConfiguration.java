/*
 * Extends the user type configuration with a last-modified timestamp, the only element this level
 * adds to the XML after the inherited ones. The timestamp is held in memory as a DateTimeInterface
 * and is written to XML as a string of schema type dateTime through Adapter1. The key,
 * description, default flag and custom data all come from the superclasses.
 */
package com.sap.me.user;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTypeFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class UserTypeFullConfiguration
    extends UserTypeConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Marked required and set to the empty namespace, so unlike the other elements it is not
    // qualified with the package's user namespace; the no-arg constructor leaves it null.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public UserTypeFullConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public UserTypeFullConfiguration(final String userType, final boolean defaultValue, final DateTimeInterface modifiedDateTime) {
        // Stores userType in the key data and defaultValue in the basic configuration; ref,
        // description and customData stay unset.
        super(userType, defaultValue);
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
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
