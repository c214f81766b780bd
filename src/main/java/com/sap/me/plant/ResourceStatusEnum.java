/*
 * Maps the status names used in XML to the code strings held in value; fromValue looks a code up
 * in the other direction.
 */
package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ResourceStatusEnum")
@XmlEnum
public enum ResourceStatusEnum {

    @XmlEnumValue("UNKNOWN")
    UNKNOWN("0"),
    @XmlEnumValue("PRODUCTIVE")
    PRODUCTIVE("1"),
    @XmlEnumValue("STANDBY")
    STANDBY("2"),
    @XmlEnumValue("ENGINEERING")
    ENGINEERING("3"),
    @XmlEnumValue("SCHEDULED_DOWN")
    SCHEDULED_DOWN("4"),
    @XmlEnumValue("UNSCHEDULED_DOWN")
    UNSCHEDULED_DOWN("5"),
    @XmlEnumValue("NON_SCHEDULED")
    NON_SCHEDULED("6"),
    @XmlEnumValue("ENABLED")
    ENABLED("301"),
    @XmlEnumValue("DISABLED")
    DISABLED("302"),
    @XmlEnumValue("HOLD")
    HOLD("303"),
    /**
     * From here on the codes are text rather than numbers, and the HOLD_YIELD_RATE code is spelled
     * differently from its constant name, so a code cannot be derived from name().
     */
    @XmlEnumValue("HOLD_SPC_VIOL")
    HOLD_SPC_VIOL("HOLD_SPC_VIOL_R"),
    @XmlEnumValue("HOLD_SPC_WARN")
    HOLD_SPC_WARN("HOLD_SPC_WARN_R"),
    @XmlEnumValue("HOLD_CONSEC_NC")
    HOLD_CONSEC_NC("HOLD_CONSEC_NC_R"),
    @XmlEnumValue("HOLD_YIELD_RATE")
    HOLD_YIELD_RATE("HOLD_YLD_RATE_R");
    private final String value;

    ResourceStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over all constants comparing codes exactly; for example "302" yields DISABLED,
     * while "DISABLED", an unknown code or null throws IllegalArgumentException.
     */
    public static ResourceStatusEnum fromValue(String v) {
        for (ResourceStatusEnum c: ResourceStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
