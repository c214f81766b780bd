/*
 * Holds a reference to either a user or a user group as two strings, bound to XML by field in the
 * order userRef then userGroupRef. Equality and hashing both look at exactly these two fields.
 * getService picks one of them as the value handed out through FactoryServiceInterface.
 */
package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserOrGroupGbo", propOrder =
{ "userRef", "userGroupRef" })
public class UserOrGroupGbo implements Serializable, FactoryServiceInterface {

    private static final long serialVersionUID = 1001L;
    // Capped at 412 characters by MaxLength; the same cap applies to userGroupRef.
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String userGroupRef;

    public UserOrGroupGbo() {
        super();
    }

    public UserOrGroupGbo(String userRef, String userGroupRef) {
        super();
        this.userRef = userRef;
        this.userGroupRef = userGroupRef;
    }

    /**
     * Gets the value of the userRef property.
     *
     * @return possible object is {@link String }
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the userGroupRef property.
     *
     * @return possible object is {@link String }
     */
    public String getUserGroupRef() {
        return userGroupRef;
    }

    /**
     * Sets the value of the userGroupRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUserGroupRef(String value) {
        this.userGroupRef = value;
    }

    // Two instances are equal when each field is either null on both sides or equal by
    // String.equals. Because the type check uses instanceof, a subclass instance can equal a plain
    // one.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserOrGroupGbo)) {
            return false;
        }
        UserOrGroupGbo compareValue = (UserOrGroupGbo) value;
        if ((userRef != null) && (!userRef.equals(compareValue.getUserRef()))) {
            return false;
        }
        if ((userRef == null) && (compareValue.getUserRef() != null)) {
            return false;
        }
        if ((userGroupRef != null) && (!userGroupRef.equals(compareValue.getUserGroupRef()))) {
            return false;
        }
        if ((userGroupRef == null) && (compareValue.getUserGroupRef() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the field hashes, so equal objects always get equal codes. Swapping the two values
        // (user "a" with group "b", versus user "b" with group "a") gives the same code even
        // though the objects are unequal.
        int result = 0;
        if (userRef != null) {
            result += userRef.hashCode();
        }
        if (userGroupRef != null) {
            result += userGroupRef.hashCode();
        }
        return result;
    }

    // Returns userRef whenever it is set, even if userGroupRef is also set. Otherwise it falls
    // back to userGroupRef, and returns null when both are null.
    @Override
    public Object getService() throws ServiceConfigurationException {
        if (null != userRef) {
            return userRef;
        }
        if (null != userGroupRef) {
            return userGroupRef;
        }
        return null;
    }
}
