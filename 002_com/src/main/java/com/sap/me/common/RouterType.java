package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RouterType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="RouterType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="PRODUCTION"/>
 *     &lt;enumeration value="SHOPORDER_SPECIFIC"/>
 *     &lt;enumeration value="SFC_SPECIFIC"/>
 *     &lt;enumeration value="SPECIAL"/>
 *     &lt;enumeration value="NC"/>
 *     &lt;enumeration value="DISPOSITION_FUNCTION"/>
 *     &lt;enumeration value="SAMPLING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RouterType")
@XmlEnum
public enum RouterType {

    /**
     * The XML names differ from the one-letter codes, and the letters do not follow the names, for
     * example PRODUCTION is "U" and SAMPLING is "M". value() and fromValue use the code.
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
     * Matching is exact and case-sensitive on the code. Null or an unknown code throws
     * IllegalArgumentException, so codes must stay unique.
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
