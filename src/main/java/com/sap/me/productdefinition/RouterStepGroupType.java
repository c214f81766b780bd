package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterStepGroupType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="RouterStepGroupType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ANY_ORDER_GROUP"/>
 *     &lt;enumeration value="SIMULTANEOUS_ORDER_GROUP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RouterStepGroupType")
@XmlEnum
public enum RouterStepGroupType {

    @XmlEnumValue("ANY_ORDER_GROUP")
    ANY_ORDER_GROUP("A"),
    @XmlEnumValue("SIMULTANEOUS_ORDER_GROUP")
    SIMULTANEOUS_ORDER_GROUP("S");
    /**
     * Holds the one-letter stored code. XML carries the full constant name instead.
     */
    private final String value;

    RouterStepGroupType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Expects the stored code "A" or "S", not the XML name. "ANY_ORDER_GROUP", null or any other
     * string throws IllegalArgumentException.
     */
    public static RouterStepGroupType fromValue(String v) {
        for (RouterStepGroupType c: RouterStepGroupType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
