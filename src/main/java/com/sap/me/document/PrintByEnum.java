package com.sap.me.document;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PrintByEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PrintByEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="S"/>
 *     &lt;enumeration value="H"/>
 *     &lt;enumeration value="C"/>
 *     &lt;enumeration value="P"/>
 *     &lt;enumeration value="I"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PrintByEnum")
@XmlEnum
public enum PrintByEnum {

    /**
     * Every XML literal is identical to its constant's name. value() and fromValue() depend on
     * this, so renaming a constant alone breaks both directions.
     */
    @XmlEnumValue("S")
    S,
    @XmlEnumValue("H")
    H,
    @XmlEnumValue("C")
    C,
    @XmlEnumValue("P")
    P,
    @XmlEnumValue("I")
    I;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. An unknown literal such as "s" or "X" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static PrintByEnum fromValue(String v) {
        return valueOf(v);
    }

}
