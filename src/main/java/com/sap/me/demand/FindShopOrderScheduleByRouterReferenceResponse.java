/*
 * Extends ShopOrderSchedule with one extra string, ref, written as a required XML element of at
 * most 412 characters. The full constructor passes four schedule values up to ShopOrderSchedule
 * and then stores ref. Equality and hashing look only at ref, so two responses with the same ref
 * but different inherited schedule values compare equal.
 */
package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find Shop Order Schedule By Router Reference Response class
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShopOrderScheduleByRouterReferenceResponse", propOrder = {
    "ref"
})
public class FindShopOrderScheduleByRouterReferenceResponse
        extends ShopOrderSchedule
        implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;

    public FindShopOrderScheduleByRouterReferenceResponse()
    {
        super();
    }

    public FindShopOrderScheduleByRouterReferenceResponse(String routerStepRef,
            BigDecimal sequence,
            BigDecimal plannedQuantity,
            DateTimeInterface startDate,
            String ref)
    {
        // The superclass must receive the schedule values first; ref is set only after the parent
        // is built.
        super(routerStepRef, sequence, plannedQuantity, startDate);
        this.ref = ref;
    }

    /**
     * Gets the value of the ref property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getRef()
    {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value
     *        allowed object is
     *        {@link String }
     *
     */
    public void setRef(String value)
    {
        this.ref = value;
    }

    @Override
    public boolean equals(Object value)
    {
        // Null and objects of other types are never equal; instanceof also admits subclasses.
        if (value == null)
        {
            return false;
        } else if (!(value instanceof FindShopOrderScheduleByRouterReferenceResponse))
        {
            return false;
        } else
        {
            FindShopOrderScheduleByRouterReferenceResponse compareValue = (FindShopOrderScheduleByRouterReferenceResponse) value;
            // Null-safe comparison: if both refs are null the objects are equal, and if only one
            // is null they are not.
            if (this.ref != null)
            {
                if (!this.ref.equals(compareValue.getRef()))
                {
                    return false;
                }
            } else if (compareValue.getRef() != null)
            {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        // The hash is built from ref alone, which keeps it consistent with equals. A null ref
        // gives 0.
        int result;
        result = 0;
        if (this.ref != null)
        {
            result += this.ref.hashCode();
        }
        return result;
    }

}
