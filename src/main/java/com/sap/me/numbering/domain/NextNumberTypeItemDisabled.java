/*
 * Maps an XML enumeration of eighteen codes to constants, each holding the string that value()
 * returns and fromValue matches; for most constants that string equals the constant name.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeItemDisabled")
@XmlEnum
public enum NextNumberTypeItemDisabled {

    @XmlEnumValue("C")
    C("C"),
    @XmlEnumValue("R")
    R("R"),
    @XmlEnumValue("H")
    H("H"),
    @XmlEnumValue("I")
    I("I"),
    @XmlEnumValue("P")
    P("P"),
    @XmlEnumValue("L")
    L("L"),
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
    /**
     * For ONE to FOUR, the JAXB form comes from the annotation word while value() holds a digit,
     * so fromValue("2") gives TWO but fromValue("TWO") throws.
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
    private final String value;

    NextNumberTypeItemDisabled(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order, comparing each stored string; a null argument
     * matches none and ends in IllegalArgumentException.
     */
    public static NextNumberTypeItemDisabled fromValue(String v) {
        for (NextNumberTypeItemDisabled c: NextNumberTypeItemDisabled.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
