/*
 * Lists the five single-letter reason code categories and converts each to and from its XML string
 * form by the constant's own name.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * ReasonCodeCategory enumerates the possible categories of reason code
 */
@XmlType(name = "ReasonCodeCategory")
@XmlEnum
public enum ReasonCodeCategory
{
    @XmlEnumValue("H")
    H, @XmlEnumValue("C")
    C, @XmlEnumValue("E")
    E, @XmlEnumValue("I")
    I, @XmlEnumValue("Q")
    Q;

    public String value()
    {
        return name();
    }

    public static ReasonCodeCategory fromValue(String v)
    {
        // valueOf matches case-sensitively and throws IllegalArgumentException for an unknown
        // letter.
        return valueOf(v);
    }

}
