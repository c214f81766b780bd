package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of user reference data for a user group.
 * 
 * <p>Java class for UserGroupMember complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserGroupMember"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="userRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupMember", propOrder = {
    "userRef"
})
public class UserGroupMember
    implements Serializable
{

    // This class does not override equals, so two members with the same userRef are distinct
    // objects and a list can hold both.
    private static final long serialVersionUID = 1001L;
    // Required in XML and capped at 412 characters, like the other ref strings.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;

    /**
     * Default no-arg constructor
     * 
     */
    public UserGroupMember() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UserGroupMember(String userRef) {
        // Sets the only field, so the object is complete after this call.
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
