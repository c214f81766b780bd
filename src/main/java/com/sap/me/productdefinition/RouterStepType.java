package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterStepType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="RouterStepType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NORMAL"/>
 *     &lt;enumeration value="INDEPENDENT_OPTIONAL"/>
 *     &lt;enumeration value="INDEPENDENT_REQUIRED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RouterStepType")
@XmlEnum
public enum RouterStepType {

    @XmlEnumValue("NORMAL")
    NORMAL("N"),
    @XmlEnumValue("INDEPENDENT_OPTIONAL")
    INDEPENDENT_OPTIONAL("O"),
    @XmlEnumValue("INDEPENDENT_REQUIRED")
    INDEPENDENT_REQUIRED("R");
    /**
     * Holds the one-letter stored code. XML carries the full constant name instead.
     */
    private final String value;

    RouterStepType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Expects the stored code "N", "O" or "R", not the XML name. Any other string, or null, throws
     * IllegalArgumentException.
     */
    public static RouterStepType fromValue(String v) {
        for (RouterStepType c: RouterStepType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
