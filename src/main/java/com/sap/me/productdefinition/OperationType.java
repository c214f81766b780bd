package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="OperationType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NORMAL"/&gt;
 *     &lt;enumeration value="SPECIAL"/&gt;
 *     &lt;enumeration value="TEST"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "OperationType")
@XmlEnum
public enum OperationType {

    /**
     * XML uses the full names, while value() returns the one-letter code given to each constant.
     */
    @XmlEnumValue("NORMAL")
    NORMAL("N"),
    @XmlEnumValue("SPECIAL")
    SPECIAL("S"),
    @XmlEnumValue("TEST")
    TEST("T");
    private final String value;

    OperationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches against the one-letter code, not the XML name, and is case-sensitive. fromValue("N")
     * gives NORMAL, while "NORMAL", "n" or null throw IllegalArgumentException.
     */
    public static OperationType fromValue(String v) {
        for (OperationType c: OperationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
