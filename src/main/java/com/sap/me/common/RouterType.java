package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * XML uses the constant name; value() and fromValue use the one-letter code, for example
 * PRODUCTION is "U".
 */
@XmlType(name = "RouterType")
@XmlEnum
public enum RouterType {

    /*
     * <p>Production router: used to define the steps that go into making the finished product.</p>
     */
    @XmlEnumValue("PRODUCTION")
    PRODUCTION("U"),
    /*
     * <p>Network router: only used for shop order network to connect shop orders.</p>
     */
    @XmlEnumValue("SHOPORDER_SPECIFIC")
    SHOPORDER_SPECIFIC("H"),
    /*
     * <p>Network router: only used for SFC network to connect SFCs.</p>
     */
    @XmlEnumValue("SFC_SPECIFIC")
    SFC_SPECIFIC("S"),
    /*
     * <p>Rework, Scrap and Refurbish routers.</p>
     */
    @XmlEnumValue("SPECIAL")
    SPECIAL("C"),
    /*
     * <p>Quality nonconformance routers.</p>
     */
    @XmlEnumValue("NC")
    NC("N"),
    /*
     * <p>Disposition function routers.</p>
     */
    @XmlEnumValue("DISPOSITION_FUNCTION")
    DISPOSITION_FUNCTION("D"),
    /*
     * <p>Sampling routers.</p>
     */
    @XmlEnumValue("SAMPLING")
    SAMPLING("M"),
    /*
     * <p>Configurable routers.</p>
     */
    @XmlEnumValue("CONFIGURABLE")
    CONFIGURABLE("G");
    private final String value;

    RouterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by one-letter code, and the first match wins, so codes must stay distinct. An
     * unknown code or null throws IllegalArgumentException with the given value.
     */
    public static RouterType fromValue(String v) {
        for (RouterType c : RouterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
