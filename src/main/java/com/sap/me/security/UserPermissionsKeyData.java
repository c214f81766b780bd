package com.sap.me.security;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DTO file for UserPermissions.
 * This class contains getters and setters for the PCD key data attributes for the specified entity class.
 * Values of all the fields are set to null <br><br>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPermissionsKeyData", propOrder = {
    "ref",
    "userGroupRef",
    "activityRef"
})
@SuppressWarnings("serial")
public class UserPermissionsKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001;
    // Unlike the other two references, ref has no XmlElement annotation and is optional in the
    // XML. All three are limited to 412 characters.
    @MaxLength(412)
    protected String ref;
    @MaxLength(412)
    @XmlElement(required = true)
    protected String userGroupRef;
    @MaxLength(412)
    @XmlElement(required = true)
    protected String activityRef;

    public UserPermissionsKeyData() {
    }

    // Leaves ref null, so keys built here compare equal to one another whatever their group and
    // activity.
    public UserPermissionsKeyData(String userGroupRef, String activityRef) {

        this.userGroupRef = userGroupRef;
        this.activityRef = activityRef;
    }

    /**
     * Gets the value of the ref property.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the userGroupRef property.
     * 
     */
    public String getUserGroupRef() {
        return userGroupRef;
    }

    /**
     * Sets the value of the userGroupRef property.
     * 
     */
    public void setUserGroupRef(String value) {
        this.userGroupRef = value;
    }

    /**
     * Gets the value of the activityRef property.
     * 
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     * 
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    // Equality rests on ref alone, and userGroupRef and activityRef are ignored. A null ref equals
    // only another null ref, and subclass instances can compare equal.
    @Override
    public boolean equals(Object value) {

        if (value == null) {
            return false;
        }

        if (!(value instanceof UserPermissionsKeyData)) {
            return false;
        }

        UserPermissionsKeyData compareValue = (UserPermissionsKeyData) value;
        if ((ref != null) && (!ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((ref == null) && (compareValue.getRef() != null)) {
            return false;
        }
        return true;
    }

    // Kept in step with equals: it hashes ref only and gives 0 when ref is null.
    @Override
    public int hashCode() {

        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
