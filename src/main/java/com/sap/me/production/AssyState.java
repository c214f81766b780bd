package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssyState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AssyState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="ASSEMBLED"/>
 *     &lt;enumeration value="UNCERTAIN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AssyState")
@XmlEnum
public enum AssyState {

    /**
     * The XML form is the full constant name, while value() returns the one-letter code.
     */
    @XmlEnumValue("ASSEMBLED")
    ASSEMBLED("A"),
    @XmlEnumValue("UNCERTAIN")
    UNCERTAIN("U");
    private final String value;

    AssyState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the stored code ("A" or "U"), not the constant name. An unknown code or null throws
     * IllegalArgumentException.
     */
    public static AssyState fromValue(String v) {
        for (AssyState c: AssyState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
