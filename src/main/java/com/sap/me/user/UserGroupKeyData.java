package com.sap.me.user;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A unique composite identifier for a user group.
 * 
 * <p>Java class for UserGroupKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserGroupKeyData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="userGroup" type="{http://www.sap.com/me/common}UserGroupID"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupKeyData", propOrder = {
    "ref",
    "userGroup"
})
public class UserGroupKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Required, in the common namespace, with whitespace collapsed on unmarshal. The key pattern
    // admits only uppercase letters, digits, space and the listed punctuation, up to 30
    // characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userGroup;

    /**
     * Default no-arg constructor
     * 
     */
    public UserGroupKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UserGroupKeyData(String userGroup) {
        // ref stays null until the group is stored and a ref is assigned.
        this.userGroup = userGroup;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the userGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserGroup() {
        return userGroup;
    }

    /**
     * Sets the value of the userGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserGroup(String value) {
        this.userGroup = value;
    }

    // Only ref is compared; userGroup is ignored. Two instances with null ref are equal whatever
    // their userGroup, and the instanceof check lets subclass instances compare equal to this
    // class.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserGroupKeyData)) {
            return false;
        }
        UserGroupKeyData compareValue = ((UserGroupKeyData) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Returns 0 for a null ref, which stays consistent with equals treating all null-ref instances
    // as equal.
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        } 
        return result;
    }

}
