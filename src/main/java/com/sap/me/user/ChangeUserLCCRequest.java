package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChangeUserLCCRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ChangeUserLCCRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="newLccRef" type="{http://www.sap.com/me/common}MeObjectBaseRef"/>
 *         &lt;element name="oldLccRef" type="{http://www.sap.com/me/common}MeObjectBaseRef"/>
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
@XmlType(name = "ChangeUserLCCRequest", propOrder = {"newLccRef", "oldLccRef", "userRef"})
public class ChangeUserLCCRequest implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // The two LCC references are capped at 128 characters, while userRef below allows 412.
    @XmlElement(required = true)
    @MaxLength(128)
    protected String newLccRef;
    @XmlElement(required = true)
    @MaxLength(128)
    protected String oldLccRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
  
    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public ChangeUserLCCRequest()
    {
        super();
    }

    // All three arguments are Strings in propOrder order, new before old; swapping them still
    // compiles, so call sites must keep this order.
    public ChangeUserLCCRequest(String newLccRef, String oldLccRef, String userRef) 
    {
        super();
        this.newLccRef = newLccRef;
        this.oldLccRef = oldLccRef;
        this.userRef = userRef;
    }

    /**
     * Gets the value of the newLccRef property.
     * 
     */
    public String getNewLccRef() {
        return newLccRef;
    }

    /**
     * Sets the value of the newLccRef property.
     * 
     */
    public void setNewLccRef(String value) {
        this.newLccRef = value;
    }

    /**
     * Gets the value of the oldLccRef property.
     * 
     */
    public String getOldLccRef() {
        return oldLccRef;
    }

    /**
     * Sets the value of the oldLccRef property.
     * 
     */
    public void setOldLccRef(String value) {
        this.oldLccRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

}
