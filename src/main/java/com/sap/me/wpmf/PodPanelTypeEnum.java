package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerator for the panel types.
 */
@XmlType(name = "PodPanelTypeEnum")
@XmlEnum
public enum PodPanelTypeEnum {

    /** Popup panel type.*/
    @XmlEnumValue("POPUP")
    POPUP,
    /** Fixed panel type. */
    @XmlEnumValue("FIXED")
    FIXED,
    /** Popover panel type.*/
    @XmlEnumValue("POPOVER")
    POPOVER,
    /** Toolbar panel type.*/
    @XmlEnumValue("TOOLBAR")
    TOOLBAR;

    /**
     * Returns a name of the enum value
     * @return name of the enum value
     */
    public String value() {
        // Constant name, identical to the XML value.
        return name();
    }

    /**
     * Creates an enum representation for the given string
     * @param v string used for generation an enum representation
     * @return enum representation of the string
     */
    public static PodPanelTypeEnum fromValue(String v) {
        // Exact, case-sensitive names only. Unknown text throws IllegalArgumentException, and null
        // throws NullPointerException.
        return valueOf(v);
    }

}
