package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransferType")
@XmlEnum
public enum TransferType {

    /** Transfer with a choice record **/
    @XmlEnumValue("C")
    C,
    /** System to system transfer **/
    @XmlEnumValue("S")
    S,
    /** In this mode no response is expected back **/
    @XmlEnumValue("N")
    N;

    public String value() {
        return name();
    }

    public static TransferType fromValue(String v) {
        return valueOf(v);
    }

}
