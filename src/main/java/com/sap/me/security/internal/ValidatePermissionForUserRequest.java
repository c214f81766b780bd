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
 * Java class for ValidatePermissionForUserRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidatePermissionForUserRequest", propOrder = {
    "userId",
    "permissionName",
    "permissionValue"
})
public class ValidatePermissionForUserRequest implements Serializable {

	// Changing this breaks deserialization of instances serialized with 1001.
	private static final long serialVersionUID = 1001L;
	
    // This is the same common-namespace key as in the other requests. Whitespace is collapsed on
    // unmarshal, the cap is 30 characters, and only uppercase letters, digits, space and the
    // listed symbols match the pattern. A lowercase id such as "admin" does not match.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;
    // Name and value share a 256-character cap and, unlike userId, keep whitespace and case as
    // sent.
    @XmlElement(required = true)
    @MaxLength(256)
    protected String permissionName;
    @XmlElement(required = true)
    @MaxLength(256)
    protected String permissionValue;

    /**
     * Default constructor
     * 
     */
    public ValidatePermissionForUserRequest() {
        // default constructor
    }

    /**
     * Constructor with fields
     * 
     */
    public ValidatePermissionForUserRequest(
            String userId,
            String permissionName,
            String permissionValue) {
        // No checks are made here. required=true only affects the schema, so null arguments are
        // stored as given.
        this.userId = userId;
        this.permissionName = permissionName;
        this.permissionValue = permissionValue;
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
     * Gets the value of the permissionName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPermissionName() {
        return permissionName;
    }

    /**
     * Sets the value of the permissionName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPermissionName(String value) {
        this.permissionName = value;
    }

    /**
     * Gets the value of the permissionValue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPermissionValue() {
        return permissionValue;
    }

    /**
     * Sets the value of the permissionValue property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPermissionValue(String value) {
        this.permissionValue = value;
    }

}
