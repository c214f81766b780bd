/*
 * Calibration kinds, each holding a one-letter code that is separate from the name JAXB writes to
 * XML.
 */
package com.sap.me.tooling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Typdefinition for calibration required.
 *
 */
@XmlType(name = "CalibrationType")
@XmlEnum
public enum CalibrationType {

    @XmlEnumValue("NONE")
    NONE("N"),
    @XmlEnumValue("TIME")
    TIME("T"),
    @XmlEnumValue("DATE")
    DATE("D");
    /**
     * The one-letter code that value() returns and fromValue matches against.
     */
    private final String value;

    CalibrationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, not the XML name. "T" gives TIME, while "TIME" or null throws
     * IllegalArgumentException.
     */
    public static CalibrationType fromValue(String v) {
        for (CalibrationType c: CalibrationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
