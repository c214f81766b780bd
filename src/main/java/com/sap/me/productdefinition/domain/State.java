/*
 * Pairs each state with a one-letter code; XML uses the constant name, and value() and fromValue
 * translate to and from that code.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "State")
@XmlEnum
public enum State {

    @XmlEnumValue("NEW")
    NEW("N"),
    @XmlEnumValue("VIEWED")
    VIEWED("V"),
    @XmlEnumValue("REMOVED")
    REMOVED("R"),
    @XmlEnumValue("OBSOLETE")
    OBSOLETE("O"),
    @XmlEnumValue("TEMP")
    TEMP("T");
    private final String value;

    State(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only, so "V" yields VIEWED, while null or an unknown code throws
     * IllegalArgumentException.
     */
    public static State fromValue(String v) {
        for (State c: State.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
