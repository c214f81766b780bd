package com.sap.me.schedulingstandards;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds no state or behaviour to StandardRateBasicConfiguration. It only declares its own XML type
 * name and forwards its constructor arguments.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardRateConfiguration")
public class StandardRateConfiguration
    extends StandardRateBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    /**
     * @webserviceclient.suppressError
     */
    public StandardRateConfiguration()
    {
    }

    /**
     * @webserviceclient.suppressError
     */
    public StandardRateConfiguration(TimeUnitsType timeUnitsType, BigDecimal quantity, BigDecimal time)
    {
        // Inherits ref-only equality, so an instance matches a base-class instance with the same
        // ref.
        super(timeUnitsType, quantity, time);
    }
}
