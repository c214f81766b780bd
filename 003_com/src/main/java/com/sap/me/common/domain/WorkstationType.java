/*
 * Lists nine workstation type codes whose XML form is the constant's own name, so value() and
 * fromValue convert by name.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WorkstationType.
 *
 */
@XmlType(name = "WorkstationType")
@XmlEnum
public enum WorkstationType {

    @XmlEnumValue("A")
    A, @XmlEnumValue("S")
    S, @XmlEnumValue("I")
    I, @XmlEnumValue("R")
    R, @XmlEnumValue("O")
    O, @XmlEnumValue("F")
    F, @XmlEnumValue("W")
    W, @XmlEnumValue("M")
    M, @XmlEnumValue("N")
    N;

    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf, so an unknown code throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static WorkstationType fromValue(String v) {
        return valueOf(v);
    }
}
