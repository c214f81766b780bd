/*
 * Lists the SFC statuses, each tied to a code string; XML uses the constant names, while value()
 * and fromValue() work with the codes.
 */
package com.sap.me.browse;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SFCStatus")
@XmlEnum
public enum SFCStatus {
    @XmlEnumValue("ALL")
    ALL("*"),
    @XmlEnumValue("NEW")
    NEW("401"),
    @XmlEnumValue("ACTIVE")
    ACTIVE("403"),
    @XmlEnumValue("HOLD")
    HOLD("404"),
    @XmlEnumValue("INQUEUE")
    INQUEUE("402"),
    @XmlEnumValue("DONE_HOLD")
    DONE_HOLD("406"),
    @XmlEnumValue("RETURNED")
    RETURNED("410"),
    @XmlEnumValue("GOLDEN_UNIT")
    GOLDEN_UNIT("411"),
    /**
     * The NOTDONE and DONE codes differ only by the leading minus sign, and fromValue tells them
     * apart by exact string match.
     */
    @XmlEnumValue("NOTDONE")
    NOTDONE("-405"),
    @XmlEnumValue("DONE")
    DONE("405"),
    @XmlEnumValue("SCRAPPED")
    SCRAPPED("407"),
    @XmlEnumValue("INVALID")
    INVALID("408"),
    @XmlEnumValue("DELETED")
    DELETED("409");
    /**
     * Codes are unique across all constants, so the first match in fromValue is the only one.
     */
    private final String value;

    SFCStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order: fromValue("405") returns DONE and fromValue("*")
     * returns ALL, while fromValue("DONE") or null throws IllegalArgumentException.
     */
    public static SFCStatus fromValue(String v) {
        for (SFCStatus c : SFCStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
