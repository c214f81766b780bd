package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="RouterType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="PRODUCTION"/&gt;
 *     &lt;enumeration value="SHOPORDER_SPECIFIC"/&gt;
 *     &lt;enumeration value="SFC_SPECIFIC"/&gt;
 *     &lt;enumeration value="SPECIAL"/&gt;
 *     &lt;enumeration value="NC"/&gt;
 *     &lt;enumeration value="DISPOSITION_FUNCTION"/&gt;
 *     &lt;enumeration value="SAMPLING"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "RouterType")
@XmlEnum
public enum RouterType {

    /**
     * Each XML name differs from its one-letter code. Codes must stay unique, since fromValue
     * returns the first match.
     */
    @XmlEnumValue("PRODUCTION")
    PRODUCTION("U"),
    @XmlEnumValue("SHOPORDER_SPECIFIC")
    SHOPORDER_SPECIFIC("H"),
    @XmlEnumValue("SFC_SPECIFIC")
    SFC_SPECIFIC("S"),
    @XmlEnumValue("SPECIAL")
    SPECIAL("C"),
    @XmlEnumValue("NC")
    NC("N"),
    @XmlEnumValue("DISPOSITION_FUNCTION")
    DISPOSITION_FUNCTION("D"),
    @XmlEnumValue("SAMPLING")
    SAMPLING("M");
    private final String value;

    RouterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Maps the one-letter code back to a constant, not the XML name, so "U" gives PRODUCTION but
     * "PRODUCTION" throws. Any code with no match, null included, throws IllegalArgumentException.
     */
    public static RouterType fromValue(String v) {
        for (RouterType c: RouterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
