/*
 * Lists the disposition function kinds, each paired with a one-letter code. JAXB writes the
 * constant name into XML, while value() returns the code and fromValue maps a code back to its
 * constant.
 */
package com.sap.me.nonconformance.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DispositionFunctionType")
@XmlEnum
public enum DispositionFunctionType {

    @XmlEnumValue("NON_STANDARD_NC_ROUTER")
    NON_STANDARD_NC_ROUTER("D"),
    @XmlEnumValue("FUTURE_HOLD")
    FUTURE_HOLD("F"),
    @XmlEnumValue("IMMEDIATE_HOLD")
    IMMEDIATE_HOLD("I"),
    @XmlEnumValue("LOCAL_REWORK")
    LOCAL_REWORK("L"),
    @XmlEnumValue("STANDARD_NC_ROUTER")
    STANDARD_NC_ROUTER("N"),
    @XmlEnumValue("OTHER")
    OTHER("O"),
    @XmlEnumValue("RETURN")
    RETURN("R"),
    @XmlEnumValue("SPECIAL_OPERATION")
    SPECIAL_OPERATION("S"),
    @XmlEnumValue("RETURN_TO_SITE_VENDOR")
    RETURN_TO_SITE_VENDOR("V"),
    @XmlEnumValue("NO_DISPOSITION")
    NO_DISPOSITION("X");
    /**
     * The single-letter code that the constructor sets for each constant.
     */
    private final String value;

    DispositionFunctionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order, so "L" yields LOCAL_REWORK; an unknown code or
     * null throws IllegalArgumentException carrying the input.
     */
    public static DispositionFunctionType fromValue(String v) {
        for (DispositionFunctionType c: DispositionFunctionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
