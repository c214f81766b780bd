package com.sap.me.diagnostics;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
* Status of a transaction that has been processed by the system. 
* 
*
*/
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
     * valueOf matches constant names exactly and case-sensitively; an unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static TransactionStatus fromValue(String v) {
        return valueOf(v);
    }

}
