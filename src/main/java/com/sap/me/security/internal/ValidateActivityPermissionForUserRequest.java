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
 * Java class for ValidateActivityPermissionForUserRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateActivityPermissionForUserRequest", propOrder = {
    "userId",
    "site",
    "activityRef",
    "activityPermission"
})
public class ValidateActivityPermissionForUserRequest implements Serializable {

	// Kept at 1001 across these request types. Changing it makes instances serialized under 1001
	// fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// Field access means JAXB reads and writes these fields directly, not the getters and setters.
	// This element is in the common namespace, not the package default. The adapter trims and
	// collapses whitespace on unmarshal, so " AB  C " arrives as "AB C". The pattern admits only
	// uppercase letters, digits, space and the listed symbols, and needs at least one character.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;
    // Same rules as userId, but capped at 6 characters: "ABC123" fits and "ABC1234" does not.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;

    // There is no adapter or key pattern here, so whitespace and lowercase are kept exactly as
    // sent.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String activityRef;
    @XmlElement(required = true)
    protected ActivityPermission activityPermission;

    /**
     * Default constructor
     * 
     */
    public ValidateActivityPermissionForUserRequest() {
        // default constructor
    }
    /**
     * Constructor with fields
     * 
     */
    public ValidateActivityPermissionForUserRequest(
    		String userId,
            String site,
            String activityRef,
            ActivityPermission activityPermission) {
    	// Stores the arguments as given with no checks. required=true only shapes the schema, so
    	// nulls are accepted. The activityPermission reference is shared with the caller.
    	this.userId = userId;
        this.site = site;
        this.activityRef = activityRef;
        this.activityPermission = activityPermission;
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
     * Gets the value of the activityRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Gets the value of the activityPermission property.
     * 
     * @return possible object is {@link ActivityPermission }
     * 
     */
    public ActivityPermission getActivityPermission() {
        return activityPermission;
    }

    /**
     * Sets the value of the activityPermission property.
     * 
     * @param value allowed object is {@link ActivityPermission }
     * 
     */
    public void setActivityPermission(ActivityPermission value) {
        this.activityPermission = value;
    }

}
