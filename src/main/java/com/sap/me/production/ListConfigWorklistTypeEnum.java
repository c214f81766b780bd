package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of types of Worklists
 * 
 */
@XmlType(name = "ListConfigWorklistTypeEnum")
@XmlEnum
public enum ListConfigWorklistTypeEnum {

    /**
     * The XML uses the full names, while value() gives one-letter codes; for example
     * SFC_SHOP_ORDER maps to "F".
     */
    @XmlEnumValue("SFC")
    SFC("S"),
    @XmlEnumValue("SHOP_ORDER")
    SHOP_ORDER("O"),
    @XmlEnumValue("SFC_SHOP_ORDER")
    SFC_SHOP_ORDER("F"),
    @XmlEnumValue("PROCESS_LOT")
    PROCESS_LOT("P"),
    @XmlEnumValue("ITEM")
    ITEM("I"),
    @XmlEnumValue("ITEM_REVISION")
    ITEM_REVISION("R");
    private final String value;

    /**
     * Default constructor
     * 
     * @param v string value of the constant
     */
    ListConfigWorklistTypeEnum(final String v) {
        value = v;
    }

    /**
     * Return the string value of this enumeration.
     * 
     * @return The string representation of this enum value.
     */
    public String value() {
        return value;
    }

    /**
     * Given a string, return the matching enum value or throw an exception if it is invalid.
     * 
     * @param v The string value to look up.
     * @return The matching enum value.
     */
    public static ListConfigWorklistTypeEnum fromValue(final String v) {
        // Expects the one-letter code. fromValue("F") returns SFC_SHOP_ORDER, but fromValue("SFC")
        // throws IllegalArgumentException. Codes must stay unique because the first match wins.
        for (ListConfigWorklistTypeEnum c: ListConfigWorklistTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
