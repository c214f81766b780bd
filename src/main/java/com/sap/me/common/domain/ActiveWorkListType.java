/*
 * Enumerates four work-list kinds, each with an XML name that JAXB uses and a separate one-letter
 * code that value() returns and fromValue() reads back.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActiveWorkListType.
 *
 */
@XmlType(name = "ActiveWorkListType")
@XmlEnum
public enum ActiveWorkListType {

    @XmlEnumValue("SFC")
    SFC("S"),
    @XmlEnumValue("ITEM")
    ITEM("I"),
    @XmlEnumValue("PROCESS_LOT")
    PROCESS_LOT("P"),
    @XmlEnumValue("SHOP_ORDER")
    SHOP_ORDER("O");
    private final String value;

    ActiveWorkListType(String v) {
        value = v;
    }

    /**
     * Getter
     * @return value
     */
    public String value() {
        return value;
    }

    /**
     * Enum value returned from string
     * @param v String
     * @return ActiveWorkListType
     */
    public static ActiveWorkListType fromValue(String v) {
        for (ActiveWorkListType c : ActiveWorkListType.values()) {
            // Matches on the one-letter code, not the XML name: fromValue("O") yields SHOP_ORDER,
            // while "SHOP_ORDER" or null matches no constant and reaches the throw below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
