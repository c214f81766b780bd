package com.sap.me.integration.erp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErpComponentsOptionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ErpComponentsOptionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="NONE_IF_BACKFLUSHED"/>
 *     &lt;enumeration value="ONLY_NON_BACKFLUSHED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ErpComponentsOptionType")
@XmlEnum
public enum ErpComponentsOptionType {

    /**
     * XML uses the upper-case names, but value() and fromValue() use the camel-case strings. So
     * fromValue("all") returns ALL and fromValue("ALL") throws.
     */
    @XmlEnumValue("NONE")
    NONE("none"),

    @XmlEnumValue("ALL")
    ALL("all"),

    @XmlEnumValue("NONE_IF_BACKFLUSHED")
    NONE_IF_BACKFLUSHED("noneIfBackflushed"),

    @XmlEnumValue("ONLY_NON_BACKFLUSHED")
    ONLY_NON_BACKFLUSHED("onlyNonBackflushed");

    private final String value;

    ErpComponentsOptionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the camel-case string exactly and case-sensitively. Null or any other string throws
     * IllegalArgumentException.
     */
    public static ErpComponentsOptionType fromValue(String v) {
        for (ErpComponentsOptionType c: ErpComponentsOptionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
