/*
 * Three JAXB-mapped transaction outcomes; each constant's XML text equals its name, so value and
 * fromValue round-trip.
 */
package com.sap.me.diagnostics.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransactionStatus")
@XmlEnum
public enum TransactionStatus {

    @XmlEnumValue("SUCCESS")
    SUCCESS,
    @XmlEnumValue("FAIL")
    FAIL,
    @XmlEnumValue("PENDING")
    PENDING;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive lookup through valueOf: "success" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static TransactionStatus fromValue(String v) {
        return valueOf(v);
    }

}
