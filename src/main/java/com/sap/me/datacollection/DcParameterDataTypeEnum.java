package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcParameterDataTypeEnum.
 */
@XmlType(name = "DcParameterDataTypeEnum")
@XmlEnum
public enum DcParameterDataTypeEnum {

    /**
     * Each XML value equals the constant name because value() and fromValue both work on the name.
     * Renaming a constant changes the XML form.
     */
    @XmlEnumValue("N")
    N,
    @XmlEnumValue("T")
    T,
    @XmlEnumValue("O")
    O,
    @XmlEnumValue("P")
    P,
    @XmlEnumValue("F")
    F,
    @XmlEnumValue("B")
    B,
    @XmlEnumValue("L")
    L;

    /**
     * Returns the name of the constant.  Names must match the data collection parameter data type in the request/response
     * 
     * @return the name of the constant
     */
    public String value() {
        return name();
    }

    /**
     * Retrieves the enum associated with a given name.
     * 
     * @param v the name of the enum
     * @return the matching enum
     */
    public static DcParameterDataTypeEnum fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return valueOf(v);
    }

}
