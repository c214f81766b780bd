/*
 * Holds a choice between an activity reference and an activity group reference, which JAXB writes
 * field by field in that order. Equality and hashing use both strings, and getService resolves to
 * whichever reference is set, preferring the activity reference.
 */
package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActivityOrGroupGbo complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityOrGroupGbo", propOrder = {
    "activityRef",
    "activityGroupRef"
})
public class ActivityOrGroupGbo implements Serializable, FactoryServiceInterface
{

    /**
     * serialVersionUID
     */
    private final static long serialVersionUID = 1001L;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String activityRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String activityGroupRef;

/**
 * Default Constructor 
 *
 */
    public ActivityOrGroupGbo() {
        super();
    }

/**
 * Constructor
 *
 */
public ActivityOrGroupGbo(
        String activityRef,
        String activityGroupRef) {
        super();
        // Either argument may be null; nothing here enforces the 412-character limit, which is
        // only declared through the MaxLength annotation.
        this.activityRef = activityRef;
        this.activityGroupRef = activityGroupRef;
    }

    /**
     * Gets the value of the activityRef property.
     * 
     */
    public String getActivityRef() 
    {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     * 
     * @param value  
     */
    public void setActivityRef(
        String value )
    {
        this.activityRef = value;
    }

    /**
     * Gets the value of the activityGroupRef property.
     * 
     */
    public String getActivityGroupRef() 
    {
        return activityGroupRef;
    }

    /**
     * Sets the value of the activityGroupRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setActivityGroupRef(
        String value )
    {
        this.activityGroupRef = value;
    }

    /**
	 * override Object.equals
	 */
    public boolean equals(Object value )
    {
        if(value == null)
        {
            return false;
        }
        // Any other type compares unequal, and the cast below depends on this check having passed.
        if(!(value instanceof ActivityOrGroupGbo))
        {
            return false;
        }
        ActivityOrGroupGbo compareValue = (ActivityOrGroupGbo)value;
        // A field counts as equal when both sides are null or both hold equal strings; the two
        // checks per field together cover a null on either side.
        if(this.activityRef != null && !this.activityRef.equals(compareValue.getActivityRef()))
        {
            return false;
        }
        if(this.activityRef == null && compareValue.getActivityRef() != null)
		{
            return false;
		}
        if(this.activityGroupRef != null && !this.activityGroupRef.equals(compareValue.getActivityGroupRef()))
        {
            return false;
        }
        if(this.activityGroupRef == null && compareValue.getActivityGroupRef() != null)
		{
            return false;
		}
        return true;
    }

    /**
	 * override Object.hashCode
	 */
    public int hashCode() 
    {
        // Sums the hashes of the non-null fields, so equal objects hash alike; swapping the
        // values, as in ("A","B") and ("B","A"), gives the same hash even though equals() tells
        // them apart.
        int result = 0;
        if(this.activityRef != null)
        {
            result += this.activityRef.hashCode();
        }
        if(this.activityGroupRef != null)
        {
            result += this.activityGroupRef.hashCode();
        }
        return result;
    }

    /*
	 * @see FactoryServiceInterface#getService()
	 */
    public Object getService() throws ServiceConfigurationException
    {
		// Returns activityRef whenever it is set, even if activityGroupRef is set too; with both
		// null the result is null.
		if(null != activityRef)
		{
			return activityRef;
		}
		if(null != activityGroupRef)
		{
			return activityGroupRef;
		}
		return null;
    }
}
