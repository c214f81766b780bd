package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceSetupState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ResourceSetupState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SETUP"/>
 *     &lt;enumeration value="PROPOSED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ResourceSetupState")
@XmlEnum
public enum ResourceSetupState {

    /**
     * The resource is set up for TG/SFC
     * 
     */
    @XmlEnumValue("SETUP")
    SETUP("S"),
    /**
     * A setup proposal has been created by the system for TG/SFC.
     * 
     */
    @XmlEnumValue("PROPOSED")
    PROPOSED("P");
    /**
     * One-letter code ("S" or "P"), separate from the XML name SETUP or PROPOSED.
     */
    private final String value;

    ResourceSetupState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the one-letter code, not by the name, so fromValue("SETUP") throws. Null or an
     * unknown code ends in IllegalArgumentException.
     */
    public static ResourceSetupState fromValue(String v) {
        for (ResourceSetupState c: ResourceSetupState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
