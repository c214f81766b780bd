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
 * This entity returns information for a single user group. Extends UserGroupConfiguration 
 * Note: printer assignments to user groups are not part of this entity.
 * 
 * <p>Java class for UserGroupFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserGroupFullConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/user}UserGroupConfiguration"&gt;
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
@XmlType(name = "UserGroupFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class UserGroupFullConfiguration
    extends UserGroupConfiguration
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
    public UserGroupFullConfiguration() {
        super();
    }

    /**
     * This entity returns information for a single user group. Extends UserGroupConfiguration 
     * Note: printer assignments to user groups are not part of this entity.
     * 
     */
    public UserGroupFullConfiguration(String userGroup, DateTimeInterface modifiedDateTime) {
        super(userGroup);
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
