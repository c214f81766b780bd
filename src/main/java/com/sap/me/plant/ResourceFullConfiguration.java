package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ResourceFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/plant}ResourceConfiguration">
 *       &lt;sequence>
 *         &lt;element name="ModifiedDateTime" type="{http://www.sap.com/me/common}DateTimeInterface"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ResourceFullConfiguration
    extends ResourceConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Unlike the other shared elements, this one is in no namespace, so XML must write it
    // unqualified. It is required and typed as xs:dateTime, while being carried through Adapter1
    // as a String.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public ResourceFullConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResourceFullConfiguration(final String resource, final String site, final DateTimeInterface modifiedDateTime) {
        // Sets the key fields and the timestamp; every other inherited field stays null.
        super(resource, site);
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
