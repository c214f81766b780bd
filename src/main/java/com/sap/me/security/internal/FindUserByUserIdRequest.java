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
@XmlType(name = "FindUserByUserIdRequest", propOrder =
{ "userId" })
public class FindUserByUserIdRequest
    implements Serializable
{

    // Same serialVersionUID as the rest of the package. Changing it breaks reading earlier
    // serialized requests.
    private static final long serialVersionUID = 1001L;
    // Required for the XML binding and capped at 20 characters. Neither the constructors nor the
    // setter check for null or length.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String          userId;

    /**
     * Creates a {@code FindUserByUserIdRequest}
     */
    public FindUserByUserIdRequest()
    {
        // JAXB needs this no-argument constructor to unmarshal, so do not remove it when adding
        // constructors.
        super();
    }
    
    /**
     * Creates a {@code FindUserByUserIdRequest}
     * @param userId
     */
    public FindUserByUserIdRequest(String userId)
    {
        // Convenience form for a lookup by id. The value is stored unchanged.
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
