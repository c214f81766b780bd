package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * An enum of the possible labor log statuses.
 * 
 */
@XmlType(name = "LaborLogStatusEnum")
@XmlEnum
public enum LaborLogStatusEnum {

    /**
     * The labor log is finished.
     * 
     */
    @XmlEnumValue("CLOSED")
    CLOSED("C"),

    /**
     * The labor log is active.
     * 
     */
    @XmlEnumValue("ACTIVE")
    ACTIVE("A");
    private final String value;

    LaborLogStatusEnum(String v) {
        value = v;
    }

    /**
     * Returns "C" or "A", which differs from the XML form CLOSED or ACTIVE.
     */
    public String value() {
        return value;
    }

    /**
     * Matches the stored code, not the XML name. "A" gives ACTIVE, but "ACTIVE", an unknown code
     * or null throws IllegalArgumentException.
     */
    public static LaborLogStatusEnum fromValue(String v) {
        for (LaborLogStatusEnum c: LaborLogStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
