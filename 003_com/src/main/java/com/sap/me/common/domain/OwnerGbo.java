package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * OwnerGbo represents a relation to either a User or a Resource
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OwnerGbo", propOrder = { "userRef", "resourceRef" })
public class OwnerGbo implements Serializable, FactoryServiceInterface
{
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // With field access, JAXB binds this field directly. Its name is listed in propOrder, so a
    // rename must be mirrored there.
    @MaxLength(412)
    protected String userRef;

    @MaxLength(412)
    protected String resourceRef;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public OwnerGbo()
    {
        super();
    }

    /**
     * Create an instance and initialize it.
     *
     * @param userRef
     *         the reference to User
     * @param resourceRef
     *         the reference to Resource
     */
    public OwnerGbo(String userRef, String resourceRef)
    {
        // Both references are stored as given. Nothing stops both, or neither, from being set.
        this.userRef = userRef;
        this.resourceRef = resourceRef;
    }

    /**
     * Get the value of the userRef property.
     *
     * @return the reference to User
     */
    public java.lang.String getUserRef()
    {
        return this.userRef;
    }

    /**
     * Set the value of the userRef property.
     *
     * @param value
     *         the reference to User
     */
    public void setUserRef(java.lang.String value)
    {
        this.userRef = value;
    }

    /**
     * Get the value of the resourceRef property.
     *
     * @return the reference to Resource
     */
    public java.lang.String getResourceRef()
    {
        return this.resourceRef;
    }

    /**
     * Set the value of the resourceRef property.
     *
     * @param value
     *         the reference to Resource
     */
    public void setResourceRef(java.lang.String value)
    {
        this.resourceRef = value;
    }

    // Fields compare null-safely: two nulls match, but null and an empty string do not.
    @Override
    public boolean equals(Object value)
    {
        if (value == null) {
            return false;
        }

        if (!(value instanceof OwnerGbo)) {
            return false;
        }

        OwnerGbo compareValue = (OwnerGbo) value;
        if (this.userRef != null) {
            if (!this.userRef.equals(compareValue.getUserRef())) {
                return false;
            }
        }
        else if (compareValue.getUserRef() != null) {
            return false;
        }

        if (this.resourceRef != null) {
            if (!this.resourceRef.equals(compareValue.getResourceRef())) {
                return false;
            }
        }
        else if (compareValue.getResourceRef() != null) {
            return false;
        }
        return true;
    }

    // Adds the field hashes, with null counting as 0. Swapped values collide: "a"/"b" and "b"/"a"
    // both give 97 + 98 = 195.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (this.userRef != null) {
            result += this.userRef.hashCode();
        }
        if (this.resourceRef != null) {
            result += this.resourceRef.hashCode();
        }
        return result;
    }

    // Returns the first non-null reference, userRef before resourceRef. Returns null when neither
    // is set.
    @Override
     public Object getService() throws ServiceConfigurationException
     {
         if (null != this.userRef) {
             return this.userRef;
         }
         if (null != this.resourceRef) {
             return this.resourceRef;
         }
         return null;
     }
}
