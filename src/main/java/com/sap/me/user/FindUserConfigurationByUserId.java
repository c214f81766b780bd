package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUserConfigurationByUserId complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindUserConfigurationByUserId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userId" type="{http://www.sap.com/me/common}MeObjectIdType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserConfigurationByUserId", propOrder = {"userId"})
public class FindUserConfigurationByUserId implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required, at most 20 characters, unlike the 30 allowed for userId in
    // FindUserBySiteAndUserIdRequest; no key pattern or whitespace collapsing applies.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String userId;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public FindUserConfigurationByUserId()
    {
        super();
    }

    public FindUserConfigurationByUserId(String userId)
    {
        super();
        this.userId = userId;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

}
