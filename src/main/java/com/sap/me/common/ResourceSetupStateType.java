package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * XML carries the constant name, while value() and fromValue use the one-letter code. The two
 * forms are not interchangeable.
 */
@XmlType(name = "ResourceSetupStateType")
@XmlEnum
public enum ResourceSetupStateType {

    /*
     * <p>Resource is in Open state.</p>
     */
    @XmlEnumValue("RESOURCE_SETUP_STATE_OPEN")
    RESOURCE_SETUP_STATE_OPEN("O"),
    /*
     * <p>Resource is in breakdown state.</p>
     */
    @XmlEnumValue("RESOURCE_SETUP_STATE_BREAK_DOWN")
    RESOURCE_SETUP_STATE_BREAK_DOWN("B"),
    /*
     * <p>Resource is in Not setup state.</p>
     */
    @XmlEnumValue("RESOURCE_SETUP_STATE_NOT_SETUP")
    RESOURCE_SETUP_STATE_NOT_SETUP("N"),
    /*
     * <p>Resource is in setting up state.</p>
     */
    @XmlEnumValue("RESOURCE_SETUP_STATE_SETTINGUP")
    RESOURCE_SETUP_STATE_SETTINGUP("T"),
    /*
     * <p>Resource is in setup state.</p>
     */
    @XmlEnumValue("RESOURCE_SETUP_STATE_SETUP")
    RESOURCE_SETUP_STATE_SETUP("S");
    private final String value;

    ResourceSetupStateType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, not the XML name. The first match wins, so codes must stay
     * unique. An unknown code or null throws IllegalArgumentException.
     */
    public static ResourceSetupStateType fromValue(String v) {
        for (ResourceSetupStateType c : ResourceSetupStateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
