/*
 * Holds one reference string, sfcRef, as a serializable value bound to XML by field and handed out
 * through the service-factory interface, and equality, hashing and the service lookup all depend
 * on that single field.
 */
package com.sap.me.inventory.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

// Data Object properties
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryContextGbo", propOrder = { "sfcRef" })
public class InventoryContextGbo

    implements Serializable, FactoryServiceInterface
{


    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    // Field properties
    protected String sfcRef;

    public InventoryContextGbo()
    {
    }

    public InventoryContextGbo(String sfcRef)
    {
        this.sfcRef = sfcRef;
    }

    public String getSfcRef()
    {
        return sfcRef;
    }

    public void setSfcRef(String value)
    {
        sfcRef = value;
    }

    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof InventoryContextGbo))
        {
            return false;
        }
        InventoryContextGbo compareValue = ((InventoryContextGbo) value);
        // Two instances are equal only when both sfcRef values are null or both are equal strings;
        // a null on one side and a value on the other gives false.
        if (sfcRef != null)
        {
            if (!sfcRef.equals(compareValue.getSfcRef()))
            {
                return false;
            }
        }
        if (sfcRef == null)
        {
            if (compareValue.getSfcRef() != null)
            {
                return false;
            }
        }
        return true;
    }

    public int hashCode()
    {
        // Starts at zero, so a null sfcRef hashes to 0, which matches equals treating two null
        // references as equal.
        int result = 0;
        if (sfcRef!= null)
        {
            result += sfcRef.hashCode();
        }
        return result;
    }

    public Object getService()
        throws ServiceConfigurationException
    {
        // Both branches yield the current sfcRef, so the service returned is the reference string
        // itself, or null when none is set.
        if (null!= sfcRef)
        {
            return sfcRef;
        }
        return null;
    }

}
