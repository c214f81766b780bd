package com.sap.me.integration.erp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Confirmation.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <
 * p>
 * 
 * <pre>
 * &lt;simpleType name="Confirmation">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="POSSIBLE"/>
 *     &lt;enumeration value="NOT_POSSIBLE"/>
 *     &lt;enumeration value="REQUIRED"/>
 *     &lt;enumeration value="MILESTONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Confirmation")
@XmlEnum
public enum Confirmation {

    /**
     * In XML each constant appears as its name, but value() and fromValue() use the one-letter
     * code. So fromValue("P") returns POSSIBLE and fromValue("POSSIBLE") throws.
     */
    @XmlEnumValue("POSSIBLE")
    POSSIBLE("P"),

    @XmlEnumValue("NOT_POSSIBLE")
    NOT_POSSIBLE("N"),

    @XmlEnumValue("REQUIRED")
    REQUIRED("R"),

    @XmlEnumValue("MILESTONE")
    MILESTONE("M");

    private final String	value;

    Confirmation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code exactly and case-sensitively. Null or any other string throws
     * IllegalArgumentException.
     */
    public static Confirmation fromValue(String v) {
        for (Confirmation c : Confirmation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
