package com.sap.me.security.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ValidateActivityPermissionRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateActivityPermissionRequest", propOrder = {
    "activityRef",
    "activityPermission"
})
public class ValidateActivityPermissionRequest implements Serializable {

	// Matches the other request types. Changing it breaks deserialization of existing serialized
	// instances.
	private static final long serialVersionUID = 1001L;
	
	// With no explicit namespace, these elements fall in the package namespace from package-info.
	// Element order follows propOrder, so a renamed field must be renamed there as well or JAXB
	// rejects the class.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String activityRef;
    @XmlElement(required = true)
    protected ActivityPermission activityPermission;

    /**
     * Default constructor
     * 
     */
    public ValidateActivityPermissionRequest() {
        // default constructor
    }
    
    /**
     * Constructor with fields
     * 
     */
    public ValidateActivityPermissionRequest(
            String activityRef,
            ActivityPermission activityPermission) {
        // Keeps the caller's references as given. Nothing is validated or copied.
        this.activityRef = activityRef;
        this.activityPermission = activityPermission;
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
