package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifiedState.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="VerifiedState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="VERIFIED"/>
 *     &lt;enumeration value="UNVERIFIED"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "VerifiedState")
@XmlEnum
public enum VerifiedState {

    /**
     * The XML form is the constant name, while value() and fromValue use the one-letter codes, so
     * the two forms cannot be swapped.
     */
    @XmlEnumValue("VERIFIED")
    VERIFIED("V"),
    @XmlEnumValue("UNVERIFIED")
    UNVERIFIED("N"),
    @XmlEnumValue("UNKNOWN")
    UNKNOWN("K");
    private final String value;

    VerifiedState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code exactly and is case-sensitive. An unknown code or null throws
     * IllegalArgumentException.
     */
    public static VerifiedState fromValue(String v) {
        for (VerifiedState c: VerifiedState .values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
