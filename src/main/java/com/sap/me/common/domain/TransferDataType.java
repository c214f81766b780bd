package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransferDataType")
@XmlEnum
public enum TransferDataType {

    /** Transfers To Of type choice record configuration **/
    @XmlEnumValue("C")
    C,
    /** Transfers To Of type 1 to 1 configuration **/
    @XmlEnumValue("S")
    S;

    public String value() {
        return name();
    }

    /**
     * The XML value equals the constant name, so valueOf round-trips value(). Unknown or null
     * input throws.
     */
    public static TransferDataType fromValue(String v) {
        return valueOf(v);
    }

}
