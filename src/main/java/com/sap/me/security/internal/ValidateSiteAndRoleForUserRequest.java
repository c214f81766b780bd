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
 * Java class for ValidateSiteAndRoleForUserRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSiteAndRoleForUserRequest", propOrder = {
    "userId",
    "site",
    "role"
})
public class ValidateSiteAndRoleForUserRequest implements Serializable {

	// Shared value 1001. Changing it breaks previously serialized instances.
	private static final long serialVersionUID = 1001L;
	
    // JAXB binds these fields directly, not the accessors. userId and site are in the common
    // namespace and are collapsed on unmarshal. The pattern needs at least one character, so an
    // empty id fails it.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;
    // Site is capped at 6 characters under the same pattern: "PLANT1" fits, while "PLANT01"
    // exceeds the cap.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // In the package namespace. required=true shapes the schema only.
    @XmlElement(required = true)
    protected Role role;

    /**
     * Default constructor
     * 
     */
    public ValidateSiteAndRoleForUserRequest() {
        // default constructor
    }

    /**
     * Constructor with fields
     * 
     */
    public ValidateSiteAndRoleForUserRequest(
            String userId,
            String site,
            Role role) {
        // Assigns values as given. The role reference is shared, not copied.
        this.userId = userId;
        this.site = site;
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
     * Gets the value of the site property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSite(String value) {
        this.site = value;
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
