package com.sap.me.security.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="badgeNumber" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="200"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBadgeNumberByUserResponse", propOrder =
{ "badgeNumber" })
public class FindBadgeNumberByUserResponse
    implements Serializable
{

    // Same serialVersionUID as the other classes here. Change it only to break serialized
    // compatibility on purpose.
    private static final long serialVersionUID = 1001L;
    // Optional in the schema, so null is a valid result and marshals with the element omitted. The
    // 200-character limit matches badgeNumber in the request classes.
    @MaxLength(200)
    protected String          badgeNumber;

    /**
     * Gets the value of the badgeNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBadgeNumber()
    {
        return badgeNumber;
    }

    /**
     * Sets the value of the badgeNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBadgeNumber(String value)
    {
        this.badgeNumber = value;
    }

}
