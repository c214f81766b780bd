/*
 * Lists the locking modes optimistic, pessimistic and none with the codes "O", "P" and "N". XML
 * carries the constant names, and value() returns the letter.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LockingType")
@XmlEnum
public enum LockingType {

    @XmlEnumValue("OPTIMISTIC")
    OPTIMISTIC("O"),
    @XmlEnumValue("PESSIMISTIC")
    PESSIMISTIC("P"),
    @XmlEnumValue("NO")
    NO("N");
    private final String value;

    LockingType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * fromValue("N") returns NO, while lowercase letters, names such as "NO", and null all throw
     * IllegalArgumentException.
     */
    public static LockingType fromValue(String v) {
        for (LockingType c: LockingType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
