/*
 * Maps the three plan states to one-letter stored codes ("N", "R", "O"), while XML uses the full
 * constant names; fromValue turns a code back into its constant by scanning values().
 */
package com.sap.me.demand.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ShopOrderSfcPlanStateEnum")
@XmlEnum
public enum ShopOrderSfcPlanStateEnum {

    @XmlEnumValue("NEW")
    NEW("N"),
    @XmlEnumValue("RELEASED")
    RELEASED("R"),
    @XmlEnumValue("OBSOLETE")
    OBSOLETE("O");
    private final String value;

    ShopOrderSfcPlanStateEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ShopOrderSfcPlanStateEnum fromValue(String v) {
        for (ShopOrderSfcPlanStateEnum c: ShopOrderSfcPlanStateEnum.values()) {
            // Matching is case-sensitive and null matches nothing, so "r" or null falls through to
            // the exception.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
