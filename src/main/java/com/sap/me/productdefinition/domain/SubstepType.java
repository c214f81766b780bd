/*
 * Lists the substep types for XML binding, converting to and from text through the constant names,
 * which match their XML values.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubstepType.
 *
 */
@XmlType(name = "SubstepType")
@XmlEnum
public enum SubstepType {

    @XmlEnumValue("NORMAL")
    NORMAL,

    @XmlEnumValue("CRITICAL")
    CRITICAL,

    @XmlEnumValue("OPTIONAL")
    OPTIONAL;

    public String value() {
        return name();
    }

    public static SubstepType fromValue(String v) {
        // Matching is exact and case-sensitive, so "normal" throws rather than mapping to NORMAL.
        return valueOf(v);
    }

}
