package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssignedUser complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssignedUser">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userRef" type="{http://www.sap.com/me/basetype}AnyStringMax412Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignedUser", propOrder = {"userRef"})
public class AssignedUser 
    implements Serializable
{

    // Same value as the other types in this package. Changing it breaks deserialization of old
    // instances.
    private final static long serialVersionUID = 1001L;

    // The only element, required by the schema, with up to 412 characters.
    @XmlElement(required = true)    
    @MaxLength(value=412)
    protected String userRef;

    // Needed for JAXB unmarshalling. It leaves userRef null until set.
    public AssignedUser(){}

    public AssignedUser(String userRef){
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
