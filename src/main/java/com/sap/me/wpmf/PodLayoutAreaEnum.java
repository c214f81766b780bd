package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerator for POD layout areas.
 */
@XmlType(name = "PodLayoutAreaEnum")
@XmlEnum
public enum PodLayoutAreaEnum {

    /** Template area.*/
    @XmlEnumValue("TEMPLATE")
    TEMPLATE,
    /** Global dialog panel 1.*/
    @XmlEnumValue("GLOBAL_DIALOG1")
    GLOBAL_DIALOG1,
    /** Global dialog panel 2.*/
    @XmlEnumValue("GLOBAL_DIALOG2")
    GLOBAL_DIALOG2,
    /** Global dialog panel 3.*/
    @XmlEnumValue("GLOBAL_DIALOG3")
    GLOBAL_DIALOG3,
    /** Global dialog panel 4.*/
    @XmlEnumValue("GLOBAL_DIALOG4")
    GLOBAL_DIALOG4,
    /** Global dialog panel 5.*/
    @XmlEnumValue("GLOBAL_DIALOG5")
    GLOBAL_DIALOG5,

    // content areas

    /** Area A on the screen. */
    @XmlEnumValue("A")
    A,
    /** Area B on the screen. */
    @XmlEnumValue("B")
    B,
    /** Area C on the screen. */
    @XmlEnumValue("C")
    C,
    /** Area D on the screen. */
    @XmlEnumValue("D")
    D,
    /** Area E on the screen. */
    @XmlEnumValue("E")
    E,
    /** Area F on the screen. */
    @XmlEnumValue("F")
    F,
    /** Area S on the screen. */
    @XmlEnumValue("S")
    S,
    /** Area Z on the screen. */
    @XmlEnumValue("Z")
    Z,

    // Hidden dialog areas

    /** Hidden dialog area MESSAGE.*/
    @XmlEnumValue("MESSAGE")
    MESSAGE,
    /** Hidden dialog area RESERVED.*/
    @XmlEnumValue("RESERVED")
    RESERVED,

    // toolbar areas

    /** Toolbar on the left side of the screen. */
    @XmlEnumValue("LEFT_TOOLBAR")
    LEFT_TOOLBAR,
    /** Toolbar on the right side of the screen. */
    @XmlEnumValue("RIGHT_TOOLBAR")
    RIGHT_TOOLBAR,
    /** Toolbar on the top of the screen. */
    @XmlEnumValue("TOP_TOOLBAR")
    TOP_TOOLBAR,
    /** Toolbar on the bottom of the screen. */
    @XmlEnumValue("BOTTOM_TOOLBAR")
    BOTTOM_TOOLBAR,
    /** Toolbar on the bottom of the page. */
    @XmlEnumValue("PAGE_BOTTOM_TOOLBAR")
    PAGE_BOTTOM_TOOLBAR;

    /**
     * Returns a name of the enum value
     * @return name of the enum value
     */
    public String value() {
        // Returns the constant name, identical to its XmlEnumValue. That is a single letter such
        // as "A" for the content areas and a full name such as "GLOBAL_DIALOG1" elsewhere.
        return name();
    }

    /**
     * Creates an enum representation for the given string
     * @param v string used for generation an enum representation
     * @return enum representation of the string
     */
    public static PodLayoutAreaEnum fromValue(String v) {
        // Only exact, case-sensitive constant names are accepted. "A" gives A, while "a" or
        // "GLOBAL_DIALOG6" throws IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
