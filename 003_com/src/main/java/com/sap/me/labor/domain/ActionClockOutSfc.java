/*
 * Maps the two clock-out actions between their XML names and the one-letter codes kept in value;
 * fromValue turns a code back into its constant.
 */
package com.sap.me.labor.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActionClockOutSfc")
@XmlEnum
public enum ActionClockOutSfc {

    @XmlEnumValue("NONE")
    NONE("N"),
    @XmlEnumValue("SIGNOFF")
    SIGNOFF("S");
    private final String value;

    ActionClockOutSfc(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ActionClockOutSfc fromValue(String v) {
        for (ActionClockOutSfc c: ActionClockOutSfc.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any code other than "N" or "S", null included, ends here with an exception.
        throw new IllegalArgumentException(v);
    }

}
