/*
 * Button types whose XML names (NORMAL, GROUP) differ from the one-letter codes that value()
 * returns and fromValue() accepts.
 */
package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ButtonTypeEnum")
@XmlEnum
public enum ButtonTypeEnum {

    @XmlEnumValue("NORMAL")
    NORMAL("N"),

    @XmlEnumValue("GROUP")
    GROUP("G");

    /**
     * One-letter code kept apart from the XML name; JAXB writes the XmlEnumValue text, not this
     * code.
     */
    private final String value;

    ButtonTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Searches both constants by code: fromValue("G") returns GROUP, while "GROUP" or null throws
     * IllegalArgumentException.
     */
    public static ButtonTypeEnum fromValue(String v) {
        for (ButtonTypeEnum c: ButtonTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
