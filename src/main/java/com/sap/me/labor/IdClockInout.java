package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdClockInout.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="IdClockInout">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BADGE_NUMBER"/>
 *     &lt;enumeration value="EMPLOYEE_NUMBER"/>
 *     &lt;enumeration value="LOGIN_ID"/>
 *     &lt;enumeration value="USER_ID"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "IdClockInout")
@XmlEnum
public enum IdClockInout {

    @XmlEnumValue("BADGE_NUMBER")
    BADGE_NUMBER("B"),
    @XmlEnumValue("EMPLOYEE_NUMBER")
    EMPLOYEE_NUMBER("E"),
    @XmlEnumValue("LOGIN_ID")
    LOGIN_ID("L"),
    @XmlEnumValue("USER_ID")
    USER_ID("U");
    /**
     * One-letter code kept apart from the XML name. XML uses the constant name; value() returns
     * the letter.
     */
    private final String value;

    IdClockInout(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, such as "B", not the XML name. An unknown code or null throws
     * IllegalArgumentException.
     */
    public static IdClockInout fromValue(String v) {
        for (IdClockInout c: IdClockInout.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
