package com.sap.me.sampling.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CodeLetter.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CodeLetter">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="A"/>
 *     &lt;enumeration value="B"/>
 *     &lt;enumeration value="C"/>
 *     &lt;enumeration value="D"/>
 *     &lt;enumeration value="E"/>
 *     &lt;enumeration value="F"/>
 *     &lt;enumeration value="G"/>
 *     &lt;enumeration value="H"/>
 *     &lt;enumeration value="J"/>
 *     &lt;enumeration value="K"/>
 *     &lt;enumeration value="L"/>
 *     &lt;enumeration value="M"/>
 *     &lt;enumeration value="N"/>
 *     &lt;enumeration value="P"/>
 *     &lt;enumeration value="Q"/>
 *     &lt;enumeration value="R"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "CodeLetter")
@XmlEnum
public enum CodeType {

    /**
     * The constant names are the XML values, so name(), value() and the XML text agree.
     */
    @XmlEnumValue("A")
    A,
    @XmlEnumValue("B")
    B,
    @XmlEnumValue("C")
    C,
    @XmlEnumValue("D")
    D,
    @XmlEnumValue("E")
    E,
    @XmlEnumValue("F")
    F,
    @XmlEnumValue("G")
    G,
    @XmlEnumValue("H")
    H,
    @XmlEnumValue("J")
    J,
    @XmlEnumValue("K")
    K,
    @XmlEnumValue("L")
    L,
    @XmlEnumValue("M")
    M,
    @XmlEnumValue("N")
    N,
    @XmlEnumValue("P")
    P,
    @XmlEnumValue("Q")
    Q,
    @XmlEnumValue("R")
    R;

    /**
     * Always equal to name(), for example "J" for J.
     */
    public String value() {
        return name();
    }

    /**
     * Uses valueOf, which is case-sensitive: "a" throws IllegalArgumentException. A null argument
     * throws NullPointerException instead, unlike fromValue on the other enums here.
     */
    public static CodeType fromValue(String v) {
        return valueOf(v);
    }

}
