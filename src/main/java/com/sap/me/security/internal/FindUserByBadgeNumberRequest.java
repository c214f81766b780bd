package com.sap.me.security.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * {@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="badgeNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserByBadgeNumberRequest", propOrder =
{ "badgeNumber" })
public class FindUserByBadgeNumberRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required for the XML binding and limited to 200 characters, the same limit badgeNumber has
    // in FindBadgeNumberByUserResponse and UpdateUserBadgeNumberRequest. Null is not rejected
    // here.
    @XmlElement(required = true)
    @MaxLength(200)
    protected String          badgeNumber;

    /**
     * Creates a {@code FindUserByBadgeNumberRequest}
     */
    public FindUserByBadgeNumberRequest()
    {
        // Kept for JAXB, which creates instances through the no-argument constructor.
        super();
    }
    
    /**
     * Creates a {@code FindUserByBadgeNumberRequest}
     * @param badgeNumber
     */
    public FindUserByBadgeNumberRequest(String badgeNumber)
    {
        // The badge number is stored verbatim, with no normalization or length check here.
        this.badgeNumber = badgeNumber;
    }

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
     */
    public void setBadgeNumber(String value)
    {
        this.badgeNumber = value;
    }

}
