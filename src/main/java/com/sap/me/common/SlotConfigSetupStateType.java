package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SlotConfigSetupStateType")
@XmlEnum
public enum SlotConfigSetupStateType {

    /*
     * <p>State type for Slot to be setup is in a proposed state.</p>
     */
    @XmlEnumValue("SETUP_STATE_PROPOSED")
    SETUP_STATE_PROPOSED("P"),
    /*
     * <p>State type for Slot to be set in a setup state.</p>
     */
    @XmlEnumValue("SETUP_STATE_SETUP")
    SETUP_STATE_SETUP("S");
    private final String value;

    SlotConfigSetupStateType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code "P" or "S", not the XML name. Anything else, including null,
     * throws IllegalArgumentException.
     */
    public static SlotConfigSetupStateType fromValue(String v) {
        for (SlotConfigSetupStateType c : SlotConfigSetupStateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
