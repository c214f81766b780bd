package com.sap.me.user;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This entity defines a user. This entity contains all current attributes of the user data for a single user. It is used when all
 * User attributes are to be returned. Extends UserConfiguration
 * 
 * <p>Java class for UserFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserFullConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/user}UserConfiguration"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class UserFullConfiguration
    extends UserConfiguration
    implements Serializable
{

    // Changing this id stops earlier serialized instances from being read back.
    private static final long serialVersionUID = 1001L;
    // Written as an xs:dateTime string through Adapter1 and required in XML output. The empty
    // namespace makes this element unqualified.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public UserFullConfiguration() {
        super();
    }

    /**
     * This entity defines a user. This entity contains all current attributes of the user data for a single user. It is used when
     * all User attributes are to be returned. Extends UserConfiguration
     * 
     */
    public UserFullConfiguration(String userId, String ref, String site, UserStatus status, DateTimeInterface modifiedDateTime) {
        super(userId, ref, site, status);
        // Stored as given; a null here is not rejected, even though the schema requires the
        // element.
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
