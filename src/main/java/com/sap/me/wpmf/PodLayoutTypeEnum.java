package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerator for POD layout types.
 */
@XmlType(name = "PodLayoutTypeEnum")
@XmlEnum
public enum PodLayoutTypeEnum {

    /** One-panel layout rendered vertically. */
    @XmlEnumValue("ONE_PANEL_VERTICAL")
    ONE_PANEL_VERTICAL("1_PANEL_VERTICAL"),
    /** One-panel layout rendered horizontally. */
    @XmlEnumValue("ONE_PANEL_HORIZONTAL")
    ONE_PANEL_HORIZONTAL("1_PANEL_HORIZONTAL"),
    /** Two-panel layout rendered horizontally. */
    @XmlEnumValue("TWO_PANEL_HORIZONTAL")
    TWO_PANEL_HORIZONTAL("2_PANEL_HORIZONTAL"),
    // 3 pannel layouts
    /**
     * Three-panel layout rendered horizontally.
     */
    @XmlEnumValue("THREE_PANEL_HORIZONTAL")
    THREE_PANEL_HORIZONTAL("3_PANEL_HORIZONTAL"),
    /**
     * Three-panel layout rendered vertically.
     */
    @XmlEnumValue("THREE_PANEL_VERTICAL")
    THREE_PANEL_VERTICAL("3_PANEL_VERTICAL"),
    // 6 panel layouts
    /**
     * Six-panel layout rendered horizontally.
     */
    @XmlEnumValue("SIX_PANEL_HORIZONTAL")
    SIX_PANEL_HORIZONTAL("6_PANEL_HORIZONTAL"),
    /**
     * Six-panel layout rendered vertically.
     */
    @XmlEnumValue("SIX_PANEL_VERTICAL")
    SIX_PANEL_VERTICAL("6_PANEL_VERTICAL"),
    /**
     * Custom layout.
     */
    @XmlEnumValue("CUSTOM")
    CUSTOM("CUSTOM");

    /**
     * The value representation of the POD panel layout.
     */
    private final String value;

    /**
     * Private constructor.
     * @param v the string value of the POD panel layout
     */
    PodLayoutTypeEnum(String v) {
        // Values must stay unique. If two matched, fromValue would return the first in declaration
        // order.
        value = v;
    }

    /**
     * Gets the value of the layout.
     * @return the value of layout
     */
    public String value() {
        // Returns the digit form, which differs from the XML name: ONE_PANEL_VERTICAL gives
        // "1_PANEL_VERTICAL". Only CUSTOM has the same text in both.
        return value;
    }

    /**
     * Gets the layout type for the given value.
     * @param v value of the POD panel layout
     * @return the POD panel layout type for the given value
     * @exception IllegalArgumentException if there is no layout for given value
     */
    public static PodLayoutTypeEnum fromValue(String v) {
        // Matches on value, not on the constant or XML name. So fromValue("1_PANEL_VERTICAL")
        // returns ONE_PANEL_VERTICAL, while fromValue("ONE_PANEL_VERTICAL") throws.
        for (PodLayoutTypeEnum c: PodLayoutTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unknown text and for null, since equals(null) is false. The message is the
        // given text.
        throw new IllegalArgumentException(v);
    }

}
