/*
 * Enumerates task list types, pairing each XML name with a one-letter code that value() returns
 * and fromValue() turns back into a constant by scanning every constant in declaration order.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TaskListType")
@XmlEnum
public enum TaskListType {

    /** SFC-type tasklist **/
    @XmlEnumValue("SFC")
    SFC("S"),
    /** ITEM-type tasklist **/
    @XmlEnumValue("ITEM")
    ITEM("I"),
    /** Process LOT type tasklist **/
    @XmlEnumValue("PROCESS_LOT")
    PROCESS_LOT("P"),
    /** Shop order type tasklist **/
    @XmlEnumValue("SHOP_ORDER")
    SHOP_ORDER("O"),
    /**
     * Item Revision type tasklist
     *
     **/
    @XmlEnumValue("ITEM_REV")
    ITEM_REV("R");
    /**
     * This short code is what value() and fromValue() use, and it differs from the XML name.
     */
    private final String value;

    TaskListType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * For example, "R" yields ITEM_REV, while an unmatched code, including null or "ITEM_REV",
     * throws IllegalArgumentException.
     */
    public static TaskListType fromValue(String v) {
        for (TaskListType c: TaskListType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
