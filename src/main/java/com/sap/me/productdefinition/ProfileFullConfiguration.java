package com.sap.me.productdefinition;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *  Profile configuration including the modification date/time used for modification tracking.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ProfileFullConfiguration
    extends ProfileConfiguration
    implements Serializable
{

    // Kept at 1001 so instances serialized earlier still deserialize; changing it breaks reading
    // those objects.
    private final static long serialVersionUID = 1001L;
    // Required in XML and written as an xs:dateTime string; Adapter1 converts between that string
    // and DateTimeInterface, so the XML type and the Java type differ.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    public ProfileFullConfiguration() {
        super();
    }

    // Sets only the profile key and modification time; other inherited fields keep their defaults.
    public ProfileFullConfiguration(String profile, DateTimeInterface modifiedDateTime) {
        super(profile);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Last modified application date/time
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
