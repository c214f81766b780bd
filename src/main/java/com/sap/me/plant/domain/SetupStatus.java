package com.sap.me.plant.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The state of the tool
 */
@XmlType(name = "SetupStatus")
@XmlEnum
public enum SetupStatus
{
    /**
     * The tool is setup for production
     */
    @XmlEnumValue("SETUP")
    SETUP("S"),
    /**
     * The tool is proposed for an unconfirmed setup
     */
    @XmlEnumValue("PROPOSED")
    PROPOSED("P");
    /**
     * The value of the enum constant
     */
    private final String value;
    /**
     * Constructor with value
     * 
     * @param v value
     */
    SetupStatus(String v) {
        value = v;
    }
    /**
     * Getter for value of the enum constant
     * 
     * @return value of the enum constant
     */
    public String value() {
        return value;
    }
    /**
     * Method used to get the enum constant given a value
     * 
     * @param v the value of the enum constant
     */

    public static SetupStatus fromValue(String v) {
        // Compares against the code, so "P" gives PROPOSED but "PROPOSED" does not match.
        for (SetupStatus c: SetupStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Thrown for any unknown, differently cased or null code. The exception message is the
        // rejected input.
        throw new IllegalArgumentException(v);
    }

}
