package com.sap.me.datatype;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValuationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ValuationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="REJECTED"/>
 *     &lt;enumeration value="ACCEPTED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ValuationType")
@XmlEnum
public enum ValuationType {

    /**
     * The XML form is the full word, while value() gives the one-letter code.
     */
    @XmlEnumValue("REJECTED")
    REJECTED("R"),
    @XmlEnumValue("ACCEPTED")
    ACCEPTED("A");
    private final String value;

    ValuationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Accepts only "R" or "A". "REJECTED", lower case or null throw IllegalArgumentException with
     * that input as the message.
     */
    public static ValuationType fromValue(String v) {
        for (ValuationType c : ValuationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
