package com.sap.me.collaboration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CollaborationActivationLogSettingEnum.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="CollaborationActivationLogSettingEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="BASIC"/>
 *     &lt;enumeration value="DETAILS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "CollaborationActivationLogSettingEnum")
@XmlEnum
public enum CollaborationActivationLogSettingEnum {

    /**
     * No activation log
     */
    @XmlEnumValue("NONE")
    NONE("N"),

    /**
     * Basic log entries
     */
    @XmlEnumValue("BASIC")
    BASIC("B"),

    /**
     * Detailed log
     */
    @XmlEnumValue("DETAILS")
    DETAILS("D");

    /**
     * Each constant keeps a one-letter code that differs from its XML name. value() and fromValue
     * work with this code, not with the name.
     */
    CollaborationActivationLogSettingEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This looks up by the one-letter code, so fromValue("N") returns NONE while fromValue("NONE")
     * throws. Unknown input throws IllegalArgumentException. Null input also throws, because
     * equals(null) is false for every code.
     */
    public static CollaborationActivationLogSettingEnum fromValue(String v) {
        for (CollaborationActivationLogSettingEnum c : CollaborationActivationLogSettingEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    private final String value;
}
