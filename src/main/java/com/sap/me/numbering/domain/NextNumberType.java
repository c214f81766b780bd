/*
 * Enumerates the allowed codes for the type of a number sequence, with each constant carrying the
 * string that value() returns. For most constants that string is the same as the name. ONE to FOUR
 * instead carry the digits "1" to "4", while their XML form is still the name. fromValue searches
 * by the carried string, not by name.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberType")
@XmlEnum
public enum NextNumberType {

    @XmlEnumValue("C")
    C("C"),
    @XmlEnumValue("F")
    F("F"),
    @XmlEnumValue("S")
    S("S"),
    @XmlEnumValue("M")
    M("M"),
    @XmlEnumValue("I")
    I("I"),
    @XmlEnumValue("P")
    P("P"),
    @XmlEnumValue("H")
    H("H"),
    @XmlEnumValue("R")
    R("R"),
    @XmlEnumValue("N")
    N("N"),
    @XmlEnumValue("L")
    L("L"),
    @XmlEnumValue("O")
    O("O"),
    @XmlEnumValue("V")
    V("V"),
    @XmlEnumValue("U")
    U("U"),
    @XmlEnumValue("Y")
    Y("Y"),
    @XmlEnumValue("E")
    E("E"),
    @XmlEnumValue("T")
    T("T"),
    @XmlEnumValue("A")
    A("A"),
    @XmlEnumValue("B")
    B("B"),
    @XmlEnumValue("D")
    D("D"),
    /**
     * The XML form is "ONE", but value() returns "1", so fromValue("1") gives ONE while
     * fromValue("ONE") throws.
     */
    @XmlEnumValue("ONE")
    ONE("1"),
    @XmlEnumValue("TWO")
    TWO("2"),
    @XmlEnumValue("THREE")
    THREE("3"),
    @XmlEnumValue("FOUR")
    FOUR("4"),
    @XmlEnumValue("Q")
    Q("Q"),
    @XmlEnumValue("G")
    G("G");
    /**
     * Code string given to each constant, which fromValue matches against.
     */
    private final String value;

    NextNumberType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search over all constants, comparing the input with each constant's code.
     */
    public static NextNumberType fromValue(String v) {
        for (NextNumberType c: NextNumberType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched input, including null, and uses the input as the exception
        // message.
        throw new IllegalArgumentException(v);
    }

}
