package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUserGroupConfigurationsForUserRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindUserGroupConfigurationsForUserRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userRef" type="{http://www.sap.com/me/common}MeObjectBaseRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserGroupConfigurationsForUserRequest", propOrder = {"userRef"})
public class FindUserGroupConfigurationsForUserRequest implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Required reference of at most 412 characters, the same limit as the other user references in
    // this package.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
  
    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public FindUserGroupConfigurationsForUserRequest()
    {
        super();
    }

    // Stores the reference unchanged, with no null or length check.
    public FindUserGroupConfigurationsForUserRequest(String userRef) 
    {
        super();
        this.userRef = userRef;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

}
