/*
 * Maps each scenario to a one-letter code, while XML uses the full constant name. value() returns
 * the code and fromValue turns a code back into its constant.
 */
package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RequiredNCDataScenario")
@XmlEnum
public enum RequiredNCDataScenario {

    /**
     * Open Status
     * 
     */
    @XmlEnumValue("OPEN")
    OPEN("O"),

    /**
     * Closed Status
     * 
     */
    @XmlEnumValue("CLOSED")
    CLOSED("C"),

    /**
     * Both (Open and Closed) Status
     * 
     */
    @XmlEnumValue("ALL")
    ALL("B");
    private final String value;

    RequiredNCDataScenario(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches only the one-letter code, scanning every constant in turn: fromValue("B") gives ALL,
     * while "ALL", null or any unknown code throws IllegalArgumentException.
     */
    public static RequiredNCDataScenario fromValue(String v) {
        for (RequiredNCDataScenario c: RequiredNCDataScenario.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
