package com.sap.me.sampling.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InspectionLevel.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="InspectionLevel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="L1"/>
 *     &lt;enumeration value="L2"/>
 *     &lt;enumeration value="L3"/>
 *     &lt;enumeration value="L4"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "InspectionLevel")
@XmlEnum
public enum CodeLevel {

    /**
     * The XML name "L1" differs from value() "1"; the two forms are not interchangeable.
     */
    @XmlEnumValue("L1")
    L1("1"),
    @XmlEnumValue("L2")
    L2("2"),
    @XmlEnumValue("L3")
    L3("3"),
    @XmlEnumValue("L4")
    L4("4");
    private final String value;

    CodeLevel(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches only the digit text: "2" gives L2, but "L2" throws. A null argument also throws
     * IllegalArgumentException.
     */
    public static CodeLevel fromValue(String v) {
        for (CodeLevel c: CodeLevel.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
