/*
 * Pairs each route status with a stored code string, separate from the name JAXB writes to XML via
 * @XmlEnumValue; value() gives the code and fromValue reverses it by scanning every constant.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Route status values
 */
@XmlType(name = "RouterStatus")
@XmlEnum
public enum RouterStatus {
    @XmlEnumValue("New")
    New("205"),
    @XmlEnumValue("Releasable")
    Releasable("201"),
    @XmlEnumValue("Frozen")
    Frozen("202"),
    @XmlEnumValue("Obselete")
    Obselete("203"),
    @XmlEnumValue("Hold")
    Hold("204"),
    @XmlEnumValue("Hold_Yield_Rate")
    Hold_Yield_Rate("HOLD_YLD_RATE_O"),
    @XmlEnumValue("Hold_Consec_NC")
    Hold_Consec_NC("HOLD_CONSEC_NC_O"),
    @XmlEnumValue("Hold_SPC_Violation")
    Hold_SPC_Violation("HOLD_SPC_VIOL_O"),
    @XmlEnumValue("Hold_SPC_Warning")
    Hold_SPC_Warning("HOLD_SPC_WARN_O");

    /**
     * Code only; the XML name comes from the annotation above each constant.
     */
    private final String value;

    RouterStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches codes, not names: fromValue("202") returns Frozen, while fromValue("Frozen") or null
     * throws IllegalArgumentException.
     */
    public static RouterStatus fromValue(String v) {
        for (RouterStatus c: RouterStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
