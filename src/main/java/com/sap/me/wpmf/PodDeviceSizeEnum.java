package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerator for POD device size.
 */
@XmlType(name = "PodDeviceSizeEnum")
@XmlEnum
public enum PodDeviceSizeEnum {

    /** POD is output to a small screen device.*/
    @XmlEnumValue("SMALL")
    SMALL,
    /** POD is output to a medium screen device. */
    @XmlEnumValue("MEDIUM")
    MEDIUM,
    /** POD is output to a large screen device. */
    @XmlEnumValue("LARGE")
    LARGE,
    /** POD is output to an extra large screen device. */
    @XmlEnumValue("EXTRA_LARGE")
    EXTRA_LARGE;

    /**
     * Returns a name of the enum value
     * @return name of the enum value
     */
    public String value() {
        // Equals the constant name, which matches each XmlEnumValue, so value() and fromValue()
        // round-trip.
        return name();
    }

    /**
     * Creates an enum representation for the given string
     * @param v string used for generation an enum representation
     * @return enum representation of the string
     */
    public static PodDeviceSizeEnum fromValue(String v) {
        // Case-sensitive: "small" throws IllegalArgumentException, and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
