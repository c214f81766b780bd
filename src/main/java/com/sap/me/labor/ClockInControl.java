package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClockInControl.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ClockInControl">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AUTOMATIC_CLOCK_IN_AT_LOGIN"/>
 *     &lt;enumeration value="MANUAL_CLOCK_IN"/>
 *     &lt;enumeration value="REQUIRE_CLOCK_IN_BEFORE_LOGIN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ClockInControl")
@XmlEnum
public enum ClockInControl {

    /**
     * JAXB uses these names in XML. value() returns the letter passed to each constant.
     */
    @XmlEnumValue("AUTOMATIC_CLOCK_IN_AT_LOGIN")
    AUTOMATIC_CLOCK_IN_AT_LOGIN("A"),
    @XmlEnumValue("MANUAL_CLOCK_IN")
    MANUAL_CLOCK_IN("M"),
    @XmlEnumValue("REQUIRE_CLOCK_IN_BEFORE_LOGIN")
    REQUIRE_CLOCK_IN_BEFORE_LOGIN("R");
    private final String value;

    ClockInControl(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the stored code "A", "M" or "R", not by the XML name. fromValue("M") gives
     * MANUAL_CLOCK_IN. The match is case-sensitive, and null or any other string throws
     * IllegalArgumentException.
     */
    public static ClockInControl fromValue(String v) {
        for (ClockInControl c: ClockInControl.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
