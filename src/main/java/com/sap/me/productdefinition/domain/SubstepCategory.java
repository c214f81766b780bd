/*
 * Lists the single-letter substep category codes used in XML binding; each constant's XML value
 * equals its name, so value() and fromValue() convert by name alone.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubstepCategory.
 *
 */
@XmlType(name = "SubstepCategory")
@XmlEnum
public enum SubstepCategory {

    @XmlEnumValue("T")
    T,

    @XmlEnumValue("N")
    N,

    @XmlEnumValue("D")
    D,

    @XmlEnumValue("A")
    A,

    @XmlEnumValue("W")
    W;

    public String value() {
        return name();
    }

    public static SubstepCategory fromValue(String v) {
        // Unknown or null codes throw an exception instead of returning null.
        return valueOf(v);
    }

}
