/*
 * Gives each storage type a one-letter code, separate from the constant name that XML uses;
 * value() reads the code and fromValue reverses it.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StorageType")
@XmlEnum
public enum StorageType {

    @XmlEnumValue("INTERNAL")
    INTERNAL("I"),
    @XmlEnumValue("DMS")
    DMS("D"),
    @XmlEnumValue("CONTENT_SERVER")
    CONTENT_SERVER("C");
    private final String value;

    StorageType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * "C" yields CONTENT_SERVER; an unmatched or null code throws IllegalArgumentException.
     */
    public static StorageType fromValue(String v) {
        for (StorageType c: StorageType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
