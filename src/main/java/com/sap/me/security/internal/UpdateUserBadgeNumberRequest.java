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
 *         <element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="badgeNumber" minOccurs="0">
 *           <simpleType>
 *             <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               <maxLength value="200"/>
 *             </restriction>
 *           </simpleType>
 *         </element>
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
@XmlType(name = "UpdateUserBadgeNumberRequest", propOrder =
{ "userId", "badgeNumber" })
public class UpdateUserBadgeNumberRequest
    implements Serializable
{

    // The subclass UpdateUserBadgeNumberResponse declares the same value. Each class's
    // serialVersionUID is checked separately on deserialization.
    private static final long serialVersionUID = 1001L;
    // userId is required for the XML binding and is the only field the one-argument constructor
    // sets. Null is still accepted.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String          userId;
    // Optional and up to 200 characters. Both constructors leave it null, so it is omitted from
    // the XML unless set.
    @MaxLength(200)
    protected String          badgeNumber;

    /**
     * Creates a {@code UpdateUserBadgeNumberRequest}
     */
    public UpdateUserBadgeNumberRequest()
    {
        // JAXB needs this constructor, and UpdateUserBadgeNumberResponse calls it through super().
        super();
    }

    /**
     * Creates a {@code UpdateUserBadgeNumberRequest}
     * @param userId
     */
    public UpdateUserBadgeNumberRequest(String userId)
    {
        // UpdateUserBadgeNumberResponse delegates here, so any change to this constructor reaches
        // the response too.
        this.userId = userId;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUserId(String value)
    {
        this.userId = value;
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
     * 
     */
    public void setBadgeNumber(String value)
    {
        this.badgeNumber = value;
    }

}
