/*
 * Adds no fields or behaviour. It gives the basic configuration its own XML type name, and its
 * constructor forwards all six values unchanged.
 */
package com.sap.me.schedulingstandards;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderStandardRateConfiguration")
public class ShopOrderStandardRateConfiguration
    extends ShopOrderStandardRateBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    /**
     * @webserviceclient.suppressError
     */
    public ShopOrderStandardRateConfiguration()
    {
    }

    /**
     * @webserviceclient.suppressError
     */
    public ShopOrderStandardRateConfiguration(String shopOrderRef, String resourceRef, String operationRef, TimeUnitsType timeUnitsType, BigDecimal quantity, BigDecimal time)
    {
        // Equality still uses only ref, so two instances built here are equal whatever arguments
        // they get, because both refs are null.
        super(shopOrderRef, resourceRef, operationRef, timeUnitsType, quantity, time);
    }
}
