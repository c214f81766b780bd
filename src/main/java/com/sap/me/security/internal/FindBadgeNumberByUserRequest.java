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
@XmlType(name = "FindBadgeNumberByUserRequest", propOrder =
{ "userId" })
public class FindBadgeNumberByUserRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // required marks the element as mandatory for the XML binding only. Neither constructor nor
    // the setter rejects null. MaxLength caps the value at 20 characters, as for every userId
    // here.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String          userId;

    /**
     * Creates a {@code FindBadgeNumberByUserRequest}
     */
    public FindBadgeNumberByUserRequest()
    {
        // JAXB needs this no-argument constructor to unmarshal, so keep it when adding other
        // constructors.
        super();
    }
    
    /**
     * Creates a {@code FindBadgeNumberByUserRequest}
     * @param userId a user id
     */
    public FindBadgeNumberByUserRequest(String userId)
    {
        // Stores the id as given, without trimming or length checks.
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

}
