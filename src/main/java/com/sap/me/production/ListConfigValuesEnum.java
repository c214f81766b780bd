package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * ListConfigValuesEnum - Enumeration of Config Values for lists
 * 
 */
@XmlType(name = "ListConfigValuesEnum")
@XmlEnum
public enum ListConfigValuesEnum {
    @XmlEnumValue("MAX_LIST_LENGTH")
    MAX_LIST_LENGTH("MAX_LIST_LENGTH"),
    @XmlEnumValue("SHOW_ALL_SFCS")
    SHOW_ALL_SFCS("SHOW_ALL_SFCS"),
    @XmlEnumValue("SINGLE_SELECT")
    SINGLE_SELECT("SINGLE_SELECT"),
    @XmlEnumValue("ALLOW_TO_CHANGE_COLUMN_SEQUENCE")
    ALLOW_TO_CHANGE_COLUMN_SEQUENCE("ALLOW_TO_CHANGE_COLUMN_SEQUENCE"),
    @XmlEnumValue("ALLOW_TO_SORT_ROWS")
    ALLOW_TO_SORT_ROWS("ALLOW_TO_SORT_ROWS"),
    /**
     * From here on, the XML name and value() differ. OPEN is written as "OPEN" in the XML, but
     * value() returns "OPEN_FILTER".
     */
    @XmlEnumValue("OPEN")
    OPEN("OPEN_FILTER"),
    @XmlEnumValue("PENDING")
    PENDING("PENDING_FILTER"),
    @XmlEnumValue("CLOSED")
    CLOSED("CLOSED_FILTER"),
    @XmlEnumValue("CANCELLED")
    CANCELLED("CANCELLED_FILTER"),
    @XmlEnumValue("ACTIVE")
    ACTIVE("ACTIVE_FILTER"),
    @XmlEnumValue("HOLD")
    HOLD("HOLD_FILTER"),
    @XmlEnumValue("IN_QUEUE")
    IN_QUEUE("IN_QUEUE_FILTER"),
    @XmlEnumValue("NEW")
    NEW("NEW_FILTER"),
    @XmlEnumValue("MAX_ROWS_PER_PAGE")
    MAX_ROWS_PER_PAGE("MAX_ROWS_PER_PAGE"),
    @XmlEnumValue("BROWSE_OBJECT")
    BROWSE_OBJECT("BROWSE_OBJECT");
    private final String value;

    /**
     * Default constructor
     * 
     * @param v string value of the constant
     */
    ListConfigValuesEnum(final String v) {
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
    public static ListConfigValuesEnum fromValue(final String v) {
        // Matches against value(), not the XML name. fromValue("OPEN_FILTER") returns OPEN, while
        // fromValue("OPEN") and fromValue(null) throw IllegalArgumentException.
        for (ListConfigValuesEnum c: ListConfigValuesEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
