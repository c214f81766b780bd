package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Transfer direction. Valid values:
 *         C
 *         S
 *         N
 *       
 */
@XmlType(name = "TransferDataType")
@XmlEnum
public enum TransferDataType {


    /**
     * The transfer type is C.
     * 
     */
    @XmlEnumValue("C")
    C,

    /**
     * The transfer type is S.
     * 
     */
    @XmlEnumValue("S")
    S,

    /**
     * The transfer type is N.
     * 
     */
    @XmlEnumValue("N")
    N;

    public String value() {
        return name();
    }

    /**
     * The XML values equal the constant names; valueOf is case-sensitive, so "c" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static TransferDataType fromValue(String v) {
        return valueOf(v);
    }

}
