package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LaborAssignment.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LaborAssignment">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTUAL_DAY"/>
 *     &lt;enumeration value="SHIFT_START_DAY"/>
 *     &lt;enumeration value="SHIFT_END_DAY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LaborAssignment")
@XmlEnum
public enum LaborAssignment {

    @XmlEnumValue("ACTUAL_DAY")
    ACTUAL_DAY("A"),
    @XmlEnumValue("SHIFT_START_DAY")
    SHIFT_START_DAY("S"),
    @XmlEnumValue("SHIFT_END_DAY")
    SHIFT_END_DAY("E");
    /**
     * One-letter code kept apart from the XML name. XML uses the constant name; value() returns
     * the letter.
     */
    private final String value;

    LaborAssignment(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, such as "A", not the XML name. An unknown code or null throws
     * IllegalArgumentException.
     */
    public static LaborAssignment fromValue(String v) {
        for (LaborAssignment c: LaborAssignment.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
