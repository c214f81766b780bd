package com.sap.me.plant.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The current state of a tool
 */
@XmlType(name = "SetupState")
@XmlEnum
public enum SetupState
{
    /**
     * The tool is available to be used for production
     */
    @XmlEnumValue("OPEN")
    OPEN("O"),
    /**
     * The tool is reserved for a proposed setup
     */
    @XmlEnumValue("SETUP")
    SETUP("S"),
    /**
     * The tool is currently undergoing setup
     */
    @XmlEnumValue("SETTINGUP")
    SETTINGUP("T"),
    /**
     * The tool is in break down state
     */
    @XmlEnumValue("BREAKDOWN")
    BREAKDOWN("B"),
    /**
     * The tool is not available for production
     */
    @XmlEnumValue("NONSETUP")
    NONSETUP("N");
    /**
     * The value of the enum constant
     */
    private final String value;
    /**
     * Constructor with value
     * 
     * @param v value
     */
    SetupState(String v) {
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

    public static SetupState fromValue(String v) {
        // Matches the one-letter code, not the XML name, and is case-sensitive: "T" gives
        // SETTINGUP, while "SETTINGUP" or "t" does not match.
        for (SetupState c: SetupState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Also reached for null, since no code equals null. The exception message is the rejected
        // input.
        throw new IllegalArgumentException(v);
    }

}
