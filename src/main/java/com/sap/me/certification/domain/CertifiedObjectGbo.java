/*
 * Names the object a certification applies to through seven optional handle strings: item,
 * operation, resource, shop order, customer order, DC group and DC parameter. Nothing here limits
 * how many are set, but getService picks the first non-null one in that fixed order, so order
 * matters when more than one is filled. Equals and hashCode cover all seven fields, which lets the
 * whole object serve as a key column of the certification requirement.
 */
package com.sap.me.certification.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <h1>GBO:CertifiedObject</h1>
 * GBO for CertifiedObject
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertifiedObjectGbo", propOrder = {"itemRef", "operationRef", "resourceRef", "shopOrderRef", "customerOrderRef", "dcGroupRef", "dcParameterRef"})
public class CertifiedObjectGbo
    implements Serializable, FactoryServiceInterface
{

    // An explicit serialVersionUID keeps serialization from deriving one from the class shape.
    private static final long serialVersionUID = 1001L;
    // Each reference is a handle of up to 412 characters; the setters do not check that limit.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String customerOrderRef;
    @MaxLength(412)
    protected String dcGroupRef;
    @MaxLength(412)
    protected String dcParameterRef;

    /**
     * Constructs an empty object
     */
    public CertifiedObjectGbo()
    {

    }

    /**
     * Constructs a fully populated object
     */
    public CertifiedObjectGbo(String itemRef, String operationRef, String resourceRef, String shopOrderRef, String customerOrderRef, String dcGroupRef, String dcParameterRef)
    {
        // Arguments run in the same order as the XML property order, so a swapped argument
        // silently stores a handle under the wrong field.
        this.itemRef = itemRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.shopOrderRef = shopOrderRef;
        this.customerOrderRef = customerOrderRef;
        this.dcGroupRef = dcGroupRef;
        this.dcParameterRef = dcParameterRef;
    }

    /**
     * Gets the item reference.
     * 
     */
    public String getItemRef()
    {
        return itemRef;
    }

    /**
     * Sets the item reference.
     */
    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    /**
     * Gets the operation reference.
     * 
     */
    public String getOperationRef()
    {
        return operationRef;
    }

    /**
     * Sets the operation reference.
     */
    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    /**
     * Gets the resource reference.
     * 
     */
    public String getResourceRef()
    {
        return resourceRef;
    }

    /**
     * Sets the resource reference.
     */
    public void setResourceRef(String value)
    {
        this.resourceRef = value;
    }

    /**
     * Gets the shop order reference.
     * 
     */
    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    /**
     * Sets the shop order reference.
     */
    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }

    /**
     * Gets the customer order reference.
     * 
     */
    public String getCustomerOrderRef()
    {
        return customerOrderRef;
    }

    /**
     * Sets the customer order reference.
     */
    public void setCustomerOrderRef(String value)
    {
        this.customerOrderRef = value;
    }

    /**
     * Gets the DC group reference.
     * 
     */
    public String getDcGroupRef()
    {
        return dcGroupRef;
    }

    /**
     * Sets the DC group reference.
     */
    public void setDcGroupRef(String value)
    {
        this.dcGroupRef = value;
    }

    /**
     * Gets the DC parameter reference.
     * 
     */
    public String getDcParameterRef()
    {
        return dcParameterRef;
    }

    /**
     * Sets the DC parameter reference.
     */
    public void setDcParameterRef(String value)
    {
        this.dcParameterRef = value;
    }

    /**
     *  (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value)
    {
        // Null matches only null, field by field; all seven references must match for the objects
        // to be equal.
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof CertifiedObjectGbo))
        {
            return false;
        }

        CertifiedObjectGbo compareValue = (CertifiedObjectGbo) value;
        // For example, itemRef "H1" against "H2" returns false here without looking at the
        // remaining fields.
        if (itemRef != null && !itemRef.equals(compareValue.getItemRef()))
        {
            return false;
        }

        if (itemRef == null && compareValue.getItemRef() != null)
        {
            return false;
        }
        if (operationRef != null && !operationRef.equals(compareValue.getOperationRef()))
        {
            return false;
        }

        if (operationRef == null && compareValue.getOperationRef() != null)
        {
            return false;
        }
        if (resourceRef != null && !resourceRef.equals(compareValue.getResourceRef()))
        {
            return false;
        }

        if (resourceRef == null && compareValue.getResourceRef() != null)
        {
            return false;
        }
        if (shopOrderRef != null && !shopOrderRef.equals(compareValue.getShopOrderRef()))
        {
            return false;
        }

        if (shopOrderRef == null && compareValue.getShopOrderRef() != null)
        {
            return false;
        }
        if (customerOrderRef != null && !customerOrderRef.equals(compareValue.getCustomerOrderRef()))
        {
            return false;
        }

        if (customerOrderRef == null && compareValue.getCustomerOrderRef() != null)
        {
            return false;
        }
        if (dcGroupRef != null && !dcGroupRef.equals(compareValue.getDcGroupRef()))
        {
            return false;
        }

        if (dcGroupRef == null && compareValue.getDcGroupRef() != null)
        {
            return false;
        }
        if (dcParameterRef != null && !dcParameterRef.equals(compareValue.getDcParameterRef()))
        {
            return false;
        }

        if (dcParameterRef == null && compareValue.getDcParameterRef() != null)
        {
            return false;
        }
        return true;
    }

    /**
     *  (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Adds the hashes of the set references with null counting as 0, so the field a value sits
        // in does not affect the hash: an object with only itemRef "H" and one with only
        // operationRef "H" collide, though equals tells them apart.
        int result = 0;

        if (itemRef != null)
        {
            result = result + itemRef.hashCode();
        }
        if (operationRef != null)
        {
            result = result + operationRef.hashCode();
        }
        if (resourceRef != null)
        {
            result = result + resourceRef.hashCode();
        }
        if (shopOrderRef != null)
        {
            result = result + shopOrderRef.hashCode();
        }
        if (customerOrderRef != null)
        {
            result = result + customerOrderRef.hashCode();
        }
        if (dcGroupRef != null)
        {
            result = result + dcGroupRef.hashCode();
        }
        if (dcParameterRef != null)
        {
            result = result + dcParameterRef.hashCode();
        }
        return result;
    }

    /**
     * Returns the first reference that is set, or null if none is set.
     * 
     * @see com.zaltero.frame.service.FactoryServiceInterface#getService()
     */
    @Override
    public Object getService()
        throws ServiceConfigurationException
    {
        // Checks in fixed priority from itemRef down to dcParameterRef; for example, if both
        // resourceRef and shopOrderRef are set, resourceRef is returned and shopOrderRef is
        // ignored.
        if (null != itemRef)
        {
            return itemRef;
        }
        else if (null != operationRef)
        {
            return operationRef;
        }
        else if (null != resourceRef)
        {
            return resourceRef;
        }
        else if (null != shopOrderRef)
        {
            return shopOrderRef;
        }
        else if (null != customerOrderRef)
        {
            return customerOrderRef;
        }
        else if (null != dcGroupRef)
        {
            return dcGroupRef;
        }
        else if (null != dcParameterRef)
        {
            return dcParameterRef;
        }

        // Reached only when all seven references are null; the result is null rather than an
        // exception, and this method never throws the declared ServiceConfigurationException.
        return null;
    }

}
