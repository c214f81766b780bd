/*
 * Serializable shop order standard rate made of three required XML elements: a time unit, a
 * quantity and a time. The constructor and setters store values as given, with no range or null
 * checks.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element sequence to unit, quantity and time, whatever order the fields
 * are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderStandardRate", propOrder = {
    "standardRateTimeUnitsType",
    "standardRateQuantity",
    "standardRateTime"
})

public class ShopOrderStandardRate implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Marshalled through the enum's XML names, such as MINUTES, not its one-letter codes.
    @XmlElement(required = true)
    protected StandardRateTimeUnitsType standardRateTimeUnitsType;
    // Kept as BigDecimal so that decimal quantities are not rounded by binary floating point.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal standardRateQuantity;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal standardRateTime;

    public ShopOrderStandardRate() {
        super();
    }

    // Assigns all three fields directly. Null arguments are accepted here, even though every
    // element is required in XML.
    public ShopOrderStandardRate(StandardRateTimeUnitsType standardRateTimeUnitsType,
            BigDecimal standardRateQuantity,
            BigDecimal standardRateTime) {
        super();
        this.standardRateTimeUnitsType = standardRateTimeUnitsType;
        this.standardRateQuantity = standardRateQuantity;
        this.standardRateTime = standardRateTime;
    }

    public StandardRateTimeUnitsType getStandardRateTimeUnitsType() {
        return this.standardRateTimeUnitsType;
    }

    public void setStandardRateTimeUnitsType(StandardRateTimeUnitsType value) {
        this.standardRateTimeUnitsType = value;
    }

    public BigDecimal getStandardRateQuantity() {
        return this.standardRateQuantity;
    }

    public void setStandardRateQuantity(BigDecimal value) {
        this.standardRateQuantity = value;
    }

    public BigDecimal getStandardRateTime() {
        return this.standardRateTime;
    }

    // The setters replace values independently, so a caller can leave the rate partly filled.
    public void setStandardRateTime(BigDecimal value) {
        this.standardRateTime = value;
    }

}
