package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceSetupSearchState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ResourceSetupSearchState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SETUP"/>
 *     &lt;enumeration value="PROPOSED"/>
 *     &lt;enumeration value="ALL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ResourceSetupSearchState")
@XmlEnum
public enum ResourceSetupSearchState {

    /**
     * The resource is set up for TG/SFC.
     * 
     */
    @XmlEnumValue("SETUP")
    SETUP,
    /**
     * A setup proposal has been created by the system for TG/SFC.
     * 
     */
    @XmlEnumValue("PROPOSED")
    PROPOSED,
    /**
     * Search-only value with no counterpart in ResourceSetupState, so a search state cannot always
     * be mapped to a setup state by name.
     */
    @XmlEnumValue("ALL")
    ALL;

    /**
     * Returns the constant name, unlike ResourceSetupState.value(), which returns a one-letter
     * code.
     */
    public String value() {
        return name();
    }

    public static ResourceSetupSearchState fromValue(String v) {
        // Matches the exact, case-sensitive constant name. An unknown name throws
        // IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
