package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** 1 to 1 reference type of User/UserGroup . One of the both can be associated. **/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserOrGroupGbo", propOrder = { "userRef", "userGroupRef" })
public class UserOrGroupGbo implements Serializable, FactoryServiceInterface {

    private static final long serialVersionUID = 1001L;
    /**
     * com.sap.me.security:User//User
     *
     **/
    @MaxLength(412)
    protected String userRef;
    /**
     * com.sap.me.security:UserGroup//UserGroup
     *
     **/
    @MaxLength(412)
    protected String userGroupRef;

    /** Default constructor to conform to JavaBean specification. **/
    public UserOrGroupGbo() {
        super();
    }

    /**
     * Helper constructor intended for developer usage as well to initialize the mandatory/key fields during the creation.
     *
     * @param userRef
     * @param userGroupRef
     **/
    public UserOrGroupGbo(final String userRef, final String userGroupRef) {
        // Both references may be passed. No check enforces that only one is set.
        super();
        this.userRef = userRef;
        this.userGroupRef = userGroupRef;
    }

    /**
     * Gets the value of the userRef property.
     *
     * @return possible object is {@link String }
     *
     **/
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     * @param value allowed object is {@link String }
     *
     **/
    public void setUserRef(final String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the userGroupRef property.
     *
     * @return possible object is {@link String }
     *
     **/
    public String getUserGroupRef() {
        return userGroupRef;
    }

    /**
     * Sets the value of the userGroupRef property.
     *
     * @param value allowed object is {@link String }
     *
     **/
    public void setUserGroupRef(final String value) {
        this.userGroupRef = value;
    }

    /**
     * Override the default <code>equals</code> method.
     *
     * @param value The other instance of this class used for comparison.
     *
     **/
    @Override
    public boolean equals(final Object value) {
        if(value == null) {
            return false;
        }
        if(!(value instanceof UserOrGroupGbo)) {
            return false;
        }
        // Both references must match. Null equals only null, and the instanceof test lets subclass
        // instances compare equal.
        final UserOrGroupGbo compareValue = (UserOrGroupGbo)value;

        // Compare dataKeyValue for key fields
        if(userRef != null && !userRef.equals(compareValue.getUserRef())) {
            return false;
        }
        if(userRef == null && compareValue.getUserRef() != null) {
            return false;
        }
        // Compare dataKeyValue for key fields
        if(userGroupRef != null && !userGroupRef.equals(compareValue.getUserGroupRef())) {
            return false;
        }
        if(userGroupRef == null && compareValue.getUserGroupRef() != null) {
            return false;
        }
        return true;
    }

    /** Override the default implementation for correct behavior. **/
    @Override
    public int hashCode() {
        // Sums the hashes of the non-null fields, so equal objects always hash alike. Integer
        // overflow wraps without error.
        int result = 0;
        if(userRef != null) {
            result += userRef.hashCode();
        }
        if(userGroupRef != null) {
            result += userGroupRef.hashCode();
        }
        return result;
    }

    // When both references are set, userRef wins and userGroupRef is ignored. When neither is set,
    // null is returned.
    public Object getService() throws ServiceConfigurationException {
        Object returnValue = null;
        if(null != userRef) {
            returnValue = userRef;
        } else if(null != userGroupRef) {
            returnValue = userGroupRef;
        }
        return returnValue;
    }

}
