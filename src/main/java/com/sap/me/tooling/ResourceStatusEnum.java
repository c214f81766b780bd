package com.sap.me.tooling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p/>
 * The possible values are limited by this enum.
 * 
 * 
 * <p>Java class for ResourceStatusEnum.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="ResourceStatusEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UNKNOWN"/>
 *     &lt;enumeration value="PRODUCTIVE"/>
 *     &lt;enumeration value="STANDBY"/>
 *     &lt;enumeration value="ENGINEERING"/>
 *     &lt;enumeration value="SCHEDULED_DOWN"/>
 *     &lt;enumeration value="UNSCHEDULED_DOWN"/>
 *     &lt;enumeration value="NON_SCHEDULED"/>
 *     &lt;enumeration value="ENABLED"/>
 *     &lt;enumeration value="DISABLED"/>
 *     &lt;enumeration value="HOLD"/>
 *     &lt;enumeration value="HOLD_SPC_VIOL"/>
 *     &lt;enumeration value="HOLD_SPC_WARN"/>
 *     &lt;enumeration value="HOLD_CONSEC_NC"/>
 *     &lt;enumeration value="HOLD_YIELD_RATE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ResourceStatusEnum")
@XmlEnum
public enum ResourceStatusEnum {

    /**
     * The XML uses the constant name, while value() returns a separate stored code. For example,
     * PRODUCTIVE appears as "PRODUCTIVE" in XML but its value() is "1". The codes are 0 to 6, then
     * 301 to 303, then text codes for the hold reasons.
     */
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
    
    /**
     * Resource is ENABLED
     * 
     */
    @XmlEnumValue("ENABLED")
    ENABLED("301"),
    
    /**
     * Resource is DISABLED
     * 
     */
    @XmlEnumValue("DISABLED")
    DISABLED("302"),
    
    /**
     * Resource is on HOLD
     * 
     */
    @XmlEnumValue("HOLD")
    HOLD("303"),
    
    /**
     * Resource is on HOLD due to SPC violation
     * 
     */
    @XmlEnumValue("HOLD_SPC_VIOL")
    HOLD_SPC_VIOL("HOLD_SPC_VIOL_R"),
    
    /**
     * Resource is on HOLD due to SPC warning
     * 
     */
    @XmlEnumValue("HOLD_SPC_WARN")
    HOLD_SPC_WARN("HOLD_SPC_WARN_R"),
    
    /**
     * Resource is on HOLD due to consecutive non-conformance
     * 
     */
    @XmlEnumValue("HOLD_CONSEC_NC")
    HOLD_CONSEC_NC("HOLD_CONSEC_NC_R"),
    
    /**
     * Resource is on HOLD due to reaching Yield warning of failure
     * 
     */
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
     * Looks up the constant by its stored value; unknown values are rejected.
     */
    public static ResourceStatusEnum fromValue(String v) {
        // Matches on the stored code, not the name. fromValue("1") gives PRODUCTIVE, but
        // fromValue("PRODUCTIVE") throws. HOLD_YIELD_RATE matches only "HOLD_YLD_RATE_R".
        for (ResourceStatusEnum c: ResourceStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for null or any unlisted code, with the rejected value as the message.
        // fromValue(null) also ends up here.
        throw new IllegalArgumentException(v);
    }

}
