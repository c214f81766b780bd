package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RouterType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="RouterType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PRODUCTION"/>
 *     &lt;enumeration value="NC"/>
 *     &lt;enumeration value="SPECIAL"/>
 *     &lt;enumeration value="DISPOSITION_FUNCTION"/>
 *     &lt;enumeration value="SFC_SPECIFIC"/>
 *     &lt;enumeration value="SHOPORDER_SPECIFIC"/>
 *     &lt;enumeration value="CONFIGURABLE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RouterType")
@XmlEnum
public enum RouterType {

    @XmlEnumValue("PRODUCTION")
    PRODUCTION("U"), @XmlEnumValue("NC")
    NC("N"), @XmlEnumValue("SPECIAL")
    SPECIAL("C"), @XmlEnumValue("DISPOSITION_FUNCTION")
    DISPOSITION_FUNCTION("D"), @XmlEnumValue("SFC_SPECIFIC")
    SFC_SPECIFIC("S"), @XmlEnumValue("SHOPORDER_SPECIFIC")
    SHOPORDER_SPECIFIC("H"), @XmlEnumValue("CONFIGURABLE")
    CONFIGURABLE("G");
    private final String value;

    RouterType(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Looks up by the one-letter code only. For example, "U" gives PRODUCTION, but the XML name
     * "PRODUCTION" does not match. An unknown code or null throws IllegalArgumentException.
     */
    public static RouterType fromValue(final String v) {
        for (final RouterType c : RouterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
