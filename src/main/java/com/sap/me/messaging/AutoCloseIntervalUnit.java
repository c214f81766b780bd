package com.sap.me.messaging;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The time units associated with auto close close interval.
 *       
 * 
 * <p>Java class for AutoCloseIntervalUnit.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AutoCloseIntervalUnit">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MINUTES"/>
 *     &lt;enumeration value="HOURS"/>
 *     &lt;enumeration value="DAYS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AutoCloseIntervalUnit")
@XmlEnum
public enum AutoCloseIntervalUnit {

    /**
     * 
     * 								Minutes Interval for the Auto-Close Unit 
     * 							
     * 
     */
    @XmlEnumValue("MINUTES")
    MINUTES("M"),

    /**
     * 
     * 								Hours Interval for the Auto-Close Unit
     * 							
     * 
     */
    @XmlEnumValue("HOURS")
    HOURS("H"),

    /**
     * 
     * 								Days Interval for the Auto-Close Unit
     * 							
     * 
     */
    @XmlEnumValue("DAYS")
    DAYS("D");
    /**
     * Short code used by value() and fromValue; DAYS is "D", which differs from its XML name.
     */
    private final String value;

    AutoCloseIntervalUnit(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches short codes only. fromValue("H") gives HOURS, while fromValue("HOURS") and
     * fromValue(null) throw IllegalArgumentException.
     */
    public static AutoCloseIntervalUnit fromValue(String v) {
        for (AutoCloseIntervalUnit c: AutoCloseIntervalUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
