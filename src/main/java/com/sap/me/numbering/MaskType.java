package com.sap.me.numbering;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for MaskType: how a mask group member's pattern is given. MASK is a simple display
 * mask (such as "###-@@"), from which the regular expression is built; REGULAR_EXPRESSION is a
 * member whose regular expression is given directly.
 * 
 */
@XmlType(name = "MaskType")
@XmlEnum
public enum MaskType {

    @XmlEnumValue("MASK")
    MASK,
    @XmlEnumValue("REGULAR_EXPRESSION")
    REGULAR_EXPRESSION;

    /**
     * Returns the constant name, which equals its XmlEnumValue.
     * @return maskType value
     */
    public String value() {
        return name();
    }

    /**
     * Returns a corresponding value of enum. Matching is exact and case-sensitive.
     * @param v The string value
     * @return enum constant
     */
    public static MaskType fromValue(String v) {
        return valueOf(v);
    }

}
