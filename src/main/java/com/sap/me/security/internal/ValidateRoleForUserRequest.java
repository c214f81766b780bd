package com.sap.me.security.internal;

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
 * <p>
 * Java class for ValidateRoleForUserRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateRoleForUserRequest", propOrder = {
    "userId",
    "role"
})
public class ValidateRoleForUserRequest implements Serializable {

	// Changing this breaks deserialization of instances stored under 1001.
	private static final long serialVersionUID = 1001L;
	
    // This element is in the common namespace, while role uses the package namespace. Whitespace
    // is collapsed on unmarshal, and the cap is 30 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;
    // required=true marks the element in the schema only. The constructor and setter still accept
    // a null role.
    @XmlElement(required = true)
    protected Role role;

    /**
     * Default constructor
     * 
     */
    public ValidateRoleForUserRequest() {
        // default constructor
    }
    
    /**
     * Constructor with fields
     * 
     */
    public ValidateRoleForUserRequest(
            String userId,
            Role role) {
        // The role reference is shared with the caller, not copied.
        this.userId = userId;
        this.role = role;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return possible object is {@link Role }
     * 
     */
    public Role getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value allowed object is {@link Role }
     * 
     */
    public void setRole(Role value) {
        this.role = value;
    }

}
