/*
 * Maps each print method to a one-letter code: XML uses the constant names, while value() and
 * fromValue work with the codes.
 */
package com.sap.me.document;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PrintMethodEnum")
@XmlEnum
public enum PrintMethodEnum {

    @XmlEnumValue("AUTOMATIC")
    AUTOMATIC("T"),
    @XmlEnumValue("MANUAL")
    MANUAL("M"),
    @XmlEnumValue("REPRINT")
    REPRINT("R"),
    @XmlEnumValue("ALL")
    ALL("A");
    private final String value;

    PrintMethodEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by code, not by name: fromValue("T") gives AUTOMATIC, while fromValue("AUTOMATIC")
     * or null throws IllegalArgumentException.
     */
    public static PrintMethodEnum fromValue(String v) {
        for (PrintMethodEnum c: PrintMethodEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
