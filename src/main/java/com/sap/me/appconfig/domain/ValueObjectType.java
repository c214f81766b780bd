/*
 * Lists the value kinds a system rule can hold and pairs each one with a one-letter code;
 * fromValue maps a code back to its constant.
 */
package com.sap.me.appconfig.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ValueObjectType")
@XmlEnum
public enum ValueObjectType {

    /**
     * XML uses the constant names, not the one-letter codes that value() returns.
     */
    @XmlEnumValue("BOOLEAN")
    BOOLEAN("B"),
    @XmlEnumValue("STRING")
    STRING("S"),
    @XmlEnumValue("INTEGER")
    INTEGER("I"),
    @XmlEnumValue("NOT_USED")
    NOT_USED("N");
    private final String value;

    ValueObjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the code exactly and case-sensitively, so "S" gives STRING, while "s", null or an
     * unknown code throws IllegalArgumentException carrying that input.
     */
    public static ValueObjectType fromValue(String v) {
        for (ValueObjectType c: ValueObjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
