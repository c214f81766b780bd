package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClockInOutRange.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ClockInOutRange">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ONLY_WITHIN_INTERVAL"/>
 *     &lt;enumeration value="ONLY_WITHIN_SHIFT_AND_INTERVAL"/>
 *     &lt;enumeration value="ANYTIME"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ClockInOutRange")
@XmlEnum
public enum ClockInOutRange {

    /**
     * XML uses these names. value() returns the one-letter code.
     */
    @XmlEnumValue("ONLY_WITHIN_INTERVAL")
    ONLY_WITHIN_INTERVAL("I"),
    @XmlEnumValue("ONLY_WITHIN_SHIFT_AND_INTERVAL")
    ONLY_WITHIN_SHIFT_AND_INTERVAL("S"),
    @XmlEnumValue("ANYTIME")
    ANYTIME("A");
    private final String value;

    ClockInOutRange(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the code "I", "S" or "A", case-sensitive. fromValue("I") gives
     * ONLY_WITHIN_INTERVAL. The codes "S" and "A" also occur in other enums, so the type must be
     * known first. Null or unknown input throws IllegalArgumentException.
     */
    public static ClockInOutRange fromValue(String v) {
        for (ClockInOutRange c: ClockInOutRange.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
