package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUserConfigurationByBadgeNumber complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindUserConfigurationByBadgeNumber">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="badgeNumber" type="{http://www.sap.com/me/common}MeBadgeNumberType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserConfigurationByBadgeNumber", propOrder = {"badgeNumber"})
public class FindUserConfigurationByBadgeNumber implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Required element of at most 40 characters; there is no whitespace adapter, so surrounding
    // spaces are kept as sent.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String badgeNumber;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public FindUserConfigurationByBadgeNumber()
    {
        super();
    }

    // Stores the badge number unchanged; its length is not checked here.
    public FindUserConfigurationByBadgeNumber(String badgeNumber) 
    {
        super();
        this.badgeNumber = badgeNumber;
    }

    /**
     * Gets the value of the badgeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBadgeNumber() {
        return badgeNumber;
    }

    /**
     * Sets the value of the badgeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBadgeNumber(String value) {
        this.badgeNumber = value;
    }

}
