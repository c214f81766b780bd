package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerator with device types.
 */
@XmlType(name = "PodDeviceTypeEnum")
@XmlEnum
public enum PodDeviceTypeEnum {

    /** Standard device with browser. */
    @XmlEnumValue("STANDARD")
    STANDARD,
    /** Touchscreen device. */
    @XmlEnumValue("TOUCH")
    TOUCH;

    /**
     * Returns a name of the enum value
     * @return name of the enum value
     */
    public String value() {
        // Same as name(), which matches the XML value of each constant.
        return name();
    }

    /**
     * Creates an enum representation for the given string
     * @param v string used for generation an enum representation
     * @return enum representation of the string
     */
    public static PodDeviceTypeEnum fromValue(String v) {
        // Unknown or lower-case text throws IllegalArgumentException; null throws
        // NullPointerException.
        return valueOf(v);
    }

}
