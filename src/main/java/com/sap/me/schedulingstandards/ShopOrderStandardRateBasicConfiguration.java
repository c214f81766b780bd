/*
 * Adds a rate definition, made of a time unit type, a quantity and a time, to the shop order,
 * resource and operation key inherited from ShopOrderStandardRateKeyData. Equality and hashing
 * come from the superclass, so they depend only on ref and not on these fields.
 */
package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderStandardRateBasicConfiguration", propOrder =
{
    "timeUnitsType",
    "quantity",
    "time"
})
public class ShopOrderStandardRateBasicConfiguration
    extends ShopOrderStandardRateKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    @XmlElement(required = true)
    protected TimeUnitsType timeUnitsType;

    // All three fields are required elements; the setters store values without checking sign or
    // scale.
    @MinLength(0)
    @XmlElement(required = true)
    protected BigDecimal quantity;

    @MinLength(0)
    @XmlElement(required = true)
    protected BigDecimal time;

    /**
     * @webserviceclient.suppressError
     */
    public ShopOrderStandardRateBasicConfiguration()
    {
    }

    /**
     * @webserviceclient.suppressError
     */
    public ShopOrderStandardRateBasicConfiguration(String shopOrderRef, String resourceRef, String operationRef, TimeUnitsType timeUnitsType, BigDecimal quantity, BigDecimal time)
    {
        // The superclass constructor sets the three key references but leaves ref null. Ref is
        // assigned only through setRef.
        super(shopOrderRef, resourceRef, operationRef);
        this.timeUnitsType = timeUnitsType;
        this.quantity = quantity;
        this.time = time;
    }

    public TimeUnitsType getTimeUnitsType()
    {
        return timeUnitsType;
    }

    public void setTimeUnitsType(TimeUnitsType value)
    {
        this.timeUnitsType = value;
    }

    public BigDecimal getQuantity()
    {
        return quantity;
    }

    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    public BigDecimal getTime()
    {
        return time;
    }

    public void setTime(BigDecimal value)
    {
        this.time = value;
    }
}
