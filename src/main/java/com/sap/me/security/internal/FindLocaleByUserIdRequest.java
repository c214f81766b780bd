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
@XmlType(name = "FindLocaleByUserIdRequest", propOrder =
{ "userId" })
public class FindLocaleByUserIdRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Marked required for the XML binding only, so null passes unchecked through both constructors
    // and the setter. Capped at 20 characters like the other userId fields.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String          userId;

    /**
     * Creates a {@code FindLocaleByUserIdRequest}
     */
    public FindLocaleByUserIdRequest()
    {
        // JAXB instantiates through this no-argument constructor when unmarshalling, so it has to
        // stay.
        super();
    }
    
    /**
     * Creates a {@code FindLocaleByUserIdRequest}
     * @param userId
     */
    public FindLocaleByUserIdRequest(String userId)
    {
        // Keeps the id exactly as passed. No trimming or validation happens here.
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
