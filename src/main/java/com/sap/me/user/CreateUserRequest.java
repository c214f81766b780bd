package com.sap.me.user;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateUserRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateUserRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;group ref="{http://www.sap.com/me/user}UserConfiguration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateUserRequest")
public class CreateUserRequest extends UserMEConfiguration implements Serializable
{

    /**
     * Adds no fields of its own; all content comes from UserMEConfiguration, and the schema lets
     * the whole group be absent.
     */
    private static final long serialVersionUID = 1001L;

    /**
     * JAXB needs this no-argument constructor while unmarshalling.
     */
    public CreateUserRequest()
    {
        super();
    }

    public CreateUserRequest(String userId)
    {
        super(userId);
    }

}
