package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerator for index page rendering modes.
 */
@XmlType(name = "PodRenderingModeEnum")
@XmlEnum
public enum PodRenderingModeEnum {

    /** Renders POD in the standards mode. */
    @XmlEnumValue("STANDARDS")
    STANDARDS,

    /** Renders POD in the quirks mode. */
    @XmlEnumValue("QUIRKS")
    QUIRKS;

    /**
     * Returns a name of the enum value
     * @return name of the enum value
     */
    public String value() {
        // Constant name, same as the XML value.
        return name();
    }

    /**
     * Creates an enum representation for the given string
     * @param v string used for generation an enum representation
     * @return enum representation of the string
     */
    public static PodRenderingModeEnum fromValue(String v) {
        // Case-sensitive: "quirks" throws IllegalArgumentException; null throws
        // NullPointerException.
        return valueOf(v);
    }

}
