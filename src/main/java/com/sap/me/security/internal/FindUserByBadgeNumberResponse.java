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
 *         <element name="userName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "FindUserByBadgeNumberResponse", propOrder =
{ "userName" })
public class FindUserByBadgeNumberResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Although named userName, this field is capped at 20 characters, the same limit as userId in
    // the request classes. It is required only for the XML binding, so null is still accepted.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String          userName;

    /**
     * Creates a {@code FindUserByBadgeNumberResponse}
     */
    public FindUserByBadgeNumberResponse()
    {
        // JAXB creates responses through this constructor when unmarshalling, which leaves
        // userName null until set.
        super();
    }
    
    /**
     * Creates a {@code FindUserByBadgeNumberResponse}
     *
     * @param userName
     */
    public FindUserByBadgeNumberResponse(String userName)
    {
        // Stores the name as given, without length checks.
        this.userName = userName;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserName()
    {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUserName(String value)
    {
        this.userName = value;
    }

}
