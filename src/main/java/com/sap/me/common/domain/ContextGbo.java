package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContextGbo complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextGbo", propOrder = {
    "activityRef",
    "siteRef",
    "bomComponentRef",
    "listConfigRef",
    "routerStepRef",
    "operationRef",
    "resourceRef",
    "nextNumberRef",
    "routerRef",
    "workstationRef",
    "ncCodeDefRef",
    "sfcRef",
    "itemRef",
    "substepRef",
    "routerSubstepRef"
})

public class ContextGbo implements Serializable, FactoryServiceInterface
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
    protected String siteRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String bomComponentRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String listConfigRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String routerStepRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String operationRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String resourceRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String nextNumberRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String routerRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String workstationRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String ncCodeDefRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String sfcRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String itemRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String substepRef;
    /**
     * Data element
     */
    @MaxLength(value = 412)
    protected String routerSubstepRef;

/**
 * Default Constructor 
 *
 */
    public ContextGbo() {
        // All fifteen references start null until the XML binder or the setters fill them.
        super();
    }

/**
 * Constructor
 *
 */
public ContextGbo(
        String activityRef,
        String siteRef,
        String bomComponentRef,
        String listConfigRef,
        String routerStepRef,
        String operationRef,
        String resourceRef,
        String nextNumberRef,
        String routerRef,
        String workstationRef,
        String ncCodeDefRef,
        String sfcRef,
        String itemRef,
        String substepRef,
        String routerSubstepRef) {
        // Arguments follow the XML propOrder and are all plain Strings, so a swapped pair still
        // compiles. Each may be null.
        super();
        // Every field is stored as given, and lengths above the 412-character cap are not checked
        // here.
        this.activityRef = activityRef;
        this.siteRef = siteRef;
        this.bomComponentRef = bomComponentRef;
        this.listConfigRef = listConfigRef;
        this.routerStepRef = routerStepRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.nextNumberRef = nextNumberRef;
        this.routerRef = routerRef;
        this.workstationRef = workstationRef;
        this.ncCodeDefRef = ncCodeDefRef;
        this.sfcRef = sfcRef;
        this.itemRef = itemRef;
        this.substepRef = substepRef;
        this.routerSubstepRef = routerSubstepRef;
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
     * @param value  java.lang.String 
     */
    public void setActivityRef(
        String value )
    {
        // Setting any field changes equals, hashCode and possibly getService. Do not mutate an
        // instance while it is a key in a hash-based collection.
        this.activityRef = value;
    }

    /**
     * Gets the value of the siteRef property.
     * 
     */
    public String getSiteRef() 
    {
        return siteRef;
    }

    /**
     * Sets the value of the siteRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setSiteRef(
        String value )
    {
        // Setters accept null, which clears the reference and lets a later field win in
        // getService.
        this.siteRef = value;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     */
    public String getBomComponentRef() 
    {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setBomComponentRef(
        String value )
    {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the listConfigRef property.
     * 
     */
    public String getListConfigRef() 
    {
        return listConfigRef;
    }

    /**
     * Sets the value of the listConfigRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setListConfigRef(
        String value )
    {
        this.listConfigRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     */
    public String getRouterStepRef() 
    {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setRouterStepRef(
        String value )
    {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef() 
    {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setOperationRef(
        String value )
    {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     */
    public String getResourceRef() 
    {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setResourceRef(
        String value )
    {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the nextNumberRef property.
     * 
     */
    public String getNextNumberRef() 
    {
        return nextNumberRef;
    }

    /**
     * Sets the value of the nextNumberRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setNextNumberRef(
        String value )
    {
        this.nextNumberRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     */
    public String getRouterRef() 
    {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setRouterRef(
        String value )
    {
        this.routerRef = value;
    }

    /**
     * Gets the value of the workstationRef property.
     * 
     */
    public String getWorkstationRef() 
    {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setWorkstationRef(
        String value )
    {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the ncCodeDefRef property.
     * 
     */
    public String getNcCodeDefRef() 
    {
        return ncCodeDefRef;
    }

    /**
     * Sets the value of the ncCodeDefRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setNcCodeDefRef(
        String value )
    {
        this.ncCodeDefRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     */
    public String getSfcRef() 
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setSfcRef(
        String value )
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     */
    public String getItemRef() 
    {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setItemRef(
        String value )
    {
        this.itemRef = value;
    }

    /**
     * Gets the value of the substepRef property.
     * 
     */
    public String getSubstepRef() 
    {
        return substepRef;
    }

    /**
     * Sets the value of the substepRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setSubstepRef(
        String value )
    {
        this.substepRef = value;
    }

    /**
     * Gets the value of the routerSubstepRef property.
     * 
     */
    public String getRouterSubstepRef() 
    {
        return routerSubstepRef;
    }

    /**
     * Sets the value of the routerSubstepRef property.
     * 
     * @param value  java.lang.String 
     */
    public void setRouterSubstepRef(
        String value )
    {
        this.routerSubstepRef = value;
    }

    /**
	 * override Object.equals
	 */
    public boolean equals(Object value )
    {
        // Null never equals an instance, as Object.equals requires.
        if(value == null)
        {
            return false;
        }
        // Subclass instances pass this check and are then compared through their getters.
        if(!(value instanceof ContextGbo))
        {
            return false;
        }
        ContextGbo compareValue = (ContextGbo)value;
        // Each field is tested in two steps: a non-null value must equal the other's, and a null
        // value matches only null. All fifteen must agree for true.
        if(this.activityRef != null && !this.activityRef.equals(compareValue.getActivityRef()))
        {
            return false;
        }
        // Without this step a null field here would match any value on the other side, making
        // equals one-sided.
        if(this.activityRef == null && compareValue.getActivityRef() != null)
		{
            return false;
		}
        // The remaining fields follow in propOrder. The order only affects which mismatch returns
        // first, not the result.
        if(this.siteRef != null && !this.siteRef.equals(compareValue.getSiteRef()))
        {
            return false;
        }
        if(this.siteRef == null && compareValue.getSiteRef() != null)
		{
            return false;
		}
        if(this.bomComponentRef != null && !this.bomComponentRef.equals(compareValue.getBomComponentRef()))
        {
            return false;
        }
        if(this.bomComponentRef == null && compareValue.getBomComponentRef() != null)
		{
            return false;
		}
        if(this.listConfigRef != null && !this.listConfigRef.equals(compareValue.getListConfigRef()))
        {
            return false;
        }
        if(this.listConfigRef == null && compareValue.getListConfigRef() != null)
		{
            return false;
		}
        if(this.routerStepRef != null && !this.routerStepRef.equals(compareValue.getRouterStepRef()))
        {
            return false;
        }
        if(this.routerStepRef == null && compareValue.getRouterStepRef() != null)
		{
            return false;
		}
        if(this.operationRef != null && !this.operationRef.equals(compareValue.getOperationRef()))
        {
            return false;
        }
        if(this.operationRef == null && compareValue.getOperationRef() != null)
		{
            return false;
		}
        if(this.resourceRef != null && !this.resourceRef.equals(compareValue.getResourceRef()))
        {
            return false;
        }
        if(this.resourceRef == null && compareValue.getResourceRef() != null)
		{
            return false;
		}
        if(this.nextNumberRef != null && !this.nextNumberRef.equals(compareValue.getNextNumberRef()))
        {
            return false;
        }
        if(this.nextNumberRef == null && compareValue.getNextNumberRef() != null)
		{
            return false;
		}
        if(this.routerRef != null && !this.routerRef.equals(compareValue.getRouterRef()))
        {
            return false;
        }
        if(this.routerRef == null && compareValue.getRouterRef() != null)
		{
            return false;
		}
        if(this.workstationRef != null && !this.workstationRef.equals(compareValue.getWorkstationRef()))
        {
            return false;
        }
        if(this.workstationRef == null && compareValue.getWorkstationRef() != null)
		{
            return false;
		}
        if(this.ncCodeDefRef != null && !this.ncCodeDefRef.equals(compareValue.getNcCodeDefRef()))
        {
            return false;
        }
        if(this.ncCodeDefRef == null && compareValue.getNcCodeDefRef() != null)
		{
            return false;
		}
        // sfcRef and itemRef are compared independently, so a matching SFC reference does not
        // excuse a different item reference.
        if(this.sfcRef != null && !this.sfcRef.equals(compareValue.getSfcRef()))
        {
            return false;
        }
        if(this.sfcRef == null && compareValue.getSfcRef() != null)
		{
            return false;
		}
        if(this.itemRef != null && !this.itemRef.equals(compareValue.getItemRef()))
        {
            return false;
        }
        if(this.itemRef == null && compareValue.getItemRef() != null)
		{
            return false;
		}
        if(this.substepRef != null && !this.substepRef.equals(compareValue.getSubstepRef()))
        {
            return false;
        }
        if(this.substepRef == null && compareValue.getSubstepRef() != null)
		{
            return false;
		}
        // This is the last field. Any further field added to the class needs its own pair of
        // checks here, plus entries in hashCode and getService.
        if(this.routerSubstepRef != null && !this.routerSubstepRef.equals(compareValue.getRouterSubstepRef()))
        {
            return false;
        }
        if(this.routerSubstepRef == null && compareValue.getRouterSubstepRef() != null)
		{
            return false;
		}
        // Every field matched, including pairs that are both null, so two fresh instances are
        // equal.
        return true;
    }

    /**
	 * override Object.hashCode
	 */
    public int hashCode() 
    {
        // Adds the String hash of each non-null field. int overflow wraps silently, which is
        // harmless for hashing.
        int result = 0;
        // Every field compared in equals is summed here, so equal objects always hash alike. A
        // field added to one method must be added to the other.
        if(this.activityRef != null)
        {
            result += this.activityRef.hashCode();
        }
        // Each block repeats the null guard, since calling hashCode on a null field would throw.
        if(this.siteRef != null)
        {
            result += this.siteRef.hashCode();
        }
        if(this.bomComponentRef != null)
        {
            result += this.bomComponentRef.hashCode();
        }
        if(this.listConfigRef != null)
        {
            result += this.listConfigRef.hashCode();
        }
        if(this.routerStepRef != null)
        {
            result += this.routerStepRef.hashCode();
        }
        if(this.operationRef != null)
        {
            result += this.operationRef.hashCode();
        }
        if(this.resourceRef != null)
        {
            result += this.resourceRef.hashCode();
        }
        if(this.nextNumberRef != null)
        {
            result += this.nextNumberRef.hashCode();
        }
        if(this.routerRef != null)
        {
            result += this.routerRef.hashCode();
        }
        if(this.workstationRef != null)
        {
            result += this.workstationRef.hashCode();
        }
        if(this.ncCodeDefRef != null)
        {
            result += this.ncCodeDefRef.hashCode();
        }
        if(this.sfcRef != null)
        {
            result += this.sfcRef.hashCode();
        }
        if(this.itemRef != null)
        {
            result += this.itemRef.hashCode();
        }
        if(this.substepRef != null)
        {
            result += this.substepRef.hashCode();
        }
        if(this.routerSubstepRef != null)
        {
            // Example: with only activityRef "X" and siteRef "Y" set, the result is "X".hashCode()
            // + "Y".hashCode(). This is the same as with the values swapped, though equals tells
            // those two apart.
            result += this.routerSubstepRef.hashCode();
        }
        // All fields null gives 0.
        return result;
    }

    /*
	 * @see FactoryServiceInterface#getService()
	 */
    public Object getService() throws ServiceConfigurationException
    {
		// Returns the first non-null reference in propOrder, so earlier fields shadow later ones.
		// With both siteRef and sfcRef set, siteRef is returned.
		if(null != activityRef)
		{
			return activityRef;
		}
		// Reached only when activityRef is null.
		if(null != siteRef)
		{
			return siteRef;
		}
		if(null != bomComponentRef)
		{
			return bomComponentRef;
		}
		if(null != listConfigRef)
		{
			return listConfigRef;
		}
		// Checked before operationRef and resourceRef, so a step reference wins over both.
		if(null != routerStepRef)
		{
			return routerStepRef;
		}
		// operationRef is checked ahead of resourceRef, so with both set the operation reference
		// is returned.
		if(null != operationRef)
		{
			return operationRef;
		}
		if(null != resourceRef)
		{
			return resourceRef;
		}
		// nextNumberRef outranks routerRef, workstationRef and every field below them.
		if(null != nextNumberRef)
		{
			return nextNumberRef;
		}
		if(null != routerRef)
		{
			return routerRef;
		}
		if(null != workstationRef)
		{
			return workstationRef;
		}
		if(null != ncCodeDefRef)
		{
			return ncCodeDefRef;
		}
		// An SFC reference is returned only when all eleven fields above it are null.
		if(null != sfcRef)
		{
			return sfcRef;
		}
		if(null != itemRef)
		{
			return itemRef;
		}
		if(null != substepRef)
		{
			return substepRef;
		}
		// routerSubstepRef is returned only when every other field is null.
		if(null != routerSubstepRef)
		{
			return routerSubstepRef;
		}
		// No reference is set, and callers get null rather than an exception.
		return null;
    }
}
