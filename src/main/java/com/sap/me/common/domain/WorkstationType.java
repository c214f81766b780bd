package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Each XML value equals its constant name, so value() and fromValue round-trip through name().
 */
@XmlType(name = "WorkstationType")
@XmlEnum
public enum WorkstationType {

    @XmlEnumValue("A")
    A,
    @XmlEnumValue("D")
    D,
    /** S=Series. These queues are like Dynamics **/
    @XmlEnumValue("S")
    S,
    /** Interactive queue facilities exist when the individual resources in the queue represent different models/versions of a given software product **/
    @XmlEnumValue("I")
    I,
    /** used for creating pure workstation classes **/
    @XmlEnumValue("R")
    R,
    @XmlEnumValue("O")
    O,
    /** queue facilities are for FIXED lines **/
    @XmlEnumValue("F")
    F,
    /** queue facilities are for SEMI-FIXED lines **/
    @XmlEnumValue("W")
    W,
    /** used for a machine that never queues with others but is the only resource of a given type **/
    @XmlEnumValue("M")
    M,
    /** used for any operator that is identified as part of a group of operators **/
    @XmlEnumValue("N")
    N,
    /** used to identify an individual operator **/
    @XmlEnumValue("C")
    C;

    public String value() {
        return name();
    }

    /**
     * valueOf matches the one-letter name exactly and case-sensitively. An unknown string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static WorkstationType fromValue(String v) {
        return valueOf(v);
    }

}
