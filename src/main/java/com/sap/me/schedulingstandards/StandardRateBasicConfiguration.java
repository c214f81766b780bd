/*
 * Adds an optional ref to the data of StandardRateConfigurationCreateRequest and bases identity on
 * that ref alone. equals and hashCode ignore the values passed to the superclass, so subclasses
 * compare by ref too.
 */
package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardRateBasicConfiguration", propOrder =
{
    "ref"
})
public class StandardRateBasicConfiguration
    extends StandardRateConfigurationCreateRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;

    /**
     * @webserviceclient.suppressError
     */
    public StandardRateBasicConfiguration()
    {
    }

    /**
     * @webserviceclient.suppressError
     */
    public StandardRateBasicConfiguration(TimeUnitsType timeUnitsType, BigDecimal quantity, BigDecimal time)
    {
        // ref stays null after this constructor, so two objects built with different quantities
        // are still equal until refs are set.
        super(timeUnitsType, quantity, time);
    }

    public String getRef()
    {
        return ref;
    }

    public void setRef(String value)
    {
        this.ref = value;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof StandardRateBasicConfiguration))
        {
            return false;
        }
        StandardRateBasicConfiguration compareValue = (StandardRateBasicConfiguration) value;
        // A non-null ref must equal the other's ref, and a null ref only matches another null ref,
        // so equals never calls a method on a null ref.
        if ((ref != null) && (!ref.equals(compareValue.getRef())))
        {
            return false;
        }
        if ((ref == null) && (compareValue.getRef() != null))
        {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Returns 0 for a null ref, which keeps the hash consistent with equals.
        int result = 0;
        if (ref != null)
        {
            result += ref.hashCode();
        }
        return result;
    }
}
