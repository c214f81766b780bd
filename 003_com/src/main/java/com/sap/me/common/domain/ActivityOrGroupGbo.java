package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ActivityOrGroupGbo represents a to-many-relation to Activity or Activity Group
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityOrGroupGbo", propOrder = { "activityRef", "activityGroupRef" })
public class ActivityOrGroupGbo implements Serializable, FactoryServiceInterface
{
    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // With field access, JAXB binds this field directly. Its name is listed in propOrder, so a
    // rename must be mirrored there.
    @MaxLength(412)
    protected String activityRef;

    @MaxLength(412)
    protected String activityGroupRef;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public ActivityOrGroupGbo()
    {
        super();
    }

    /**
     * Create an instance and initialize it.
     *
     * @param activityRef
     *         the reference to Activity
     * @param activityGroupRef
     *         the reference to Activity Group
     */
    public ActivityOrGroupGbo(String activityRef, String activityGroupRef)
    {
        // Both references are stored as given. Nothing stops both, or neither, from being set.
        this.activityRef = activityRef;
        this.activityGroupRef = activityGroupRef;
    }

    /**
     * Get the value of the activityRef property.
     *
     * @return the reference to Activity
     */
    public String getActivityRef()
    {
        return this.activityRef;
    }

    /**
     * Set the value of the activityRef property.
     *
     * @param value
     *         the reference to Activity
     */
    public void setActivityRef(String value)
    {
        this.activityRef = value;
    }

    /**
     * Get the value of the activityGroupRef property.
     *
     * @return the reference to Activity Group
     */
    public String getActivityGroupRef()
    {
        return this.activityGroupRef;
    }

    /**
     * Set the value of the activityGroupRef property.
     *
     * @param value
     *         the reference to Activity Group
     */
    public void setActivityGroupRef(String value)
    {
        this.activityGroupRef = value;
    }

    // Fields compare null-safely: two nulls match, but null and an empty string do not. A subclass
    // instance also passes the instanceof test.
    @Override
    public boolean equals(Object value)
    {
        if (value == null) {
            return false;
        }

        if (!(value instanceof ActivityOrGroupGbo)) {
            return false;
        }

        ActivityOrGroupGbo compareValue = (ActivityOrGroupGbo) value;
        if (this.activityRef != null) {
            if (!this.activityRef.equals(compareValue.getActivityRef())) {
                return false;
            }
        }
        else if (compareValue.getActivityRef() != null) {
            return false;
        }

        if (this.activityGroupRef != null) {
            if (!this.activityGroupRef.equals(compareValue.getActivityGroupRef())) {
                return false;
            }
        }
        else if (compareValue.getActivityGroupRef() != null) {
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
        if (this.activityRef != null) {
            result += this.activityRef.hashCode();
        }
        if (this.activityGroupRef != null) {
            result += this.activityGroupRef.hashCode();
        }
        return result;
    }

    // Returns the first non-null reference, activityRef before activityGroupRef. Returns null when
    // neither is set.
    @Override
     public Object getService() throws ServiceConfigurationException
     {
         if (null != this.activityRef) {
            return this.activityRef;
        }
        if (null != this.activityGroupRef) {
            return this.activityGroupRef;
        }
        return null;
    }
}
