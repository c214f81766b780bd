package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceStateEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ResourceStateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IDLE_STATE"/>
 *     &lt;enumeration value="PRODUCTION_STATE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ResourceStateEnum")
@XmlEnum
public enum ResourceStateEnum {

    @XmlEnumValue("IDLE_STATE")
    IDLE_STATE("I"),
    @XmlEnumValue("PRODUCTION_STATE")
    PRODUCTION_STATE("P");
    /**
     * The code "P" here is also the code of ResourceSetupState.PROPOSED, so a code alone does not
     * say which enum it belongs to.
     */
    private final String value;

    ResourceStateEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the one-letter code ("I" or "P"), not by the name. Null or any other value
     * throws IllegalArgumentException.
     */
    public static ResourceStateEnum fromValue(String v) {
        for (ResourceStateEnum c: ResourceStateEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
