/*
 * Maps each shop order SFC plan state between its XML name and a one-letter stored code, and
 * fromValue turns a code back into a constant.
 */
package com.sap.me.demand;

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

    /**
     * Matches by stored code, not XML name: "N" gives NEW, but "NEW" or null throws
     * IllegalArgumentException.
     */
    public static ShopOrderSfcPlanStateEnum fromValue(String v) {
        for (ShopOrderSfcPlanStateEnum c: ShopOrderSfcPlanStateEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
