package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidationType.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ValidationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TEXT_AREA"/>
 *     &lt;enumeration value="TEXT"/>
 *     &lt;enumeration value="NUMBER"/>
 *     &lt;enumeration value="DATE"/>
 *     &lt;enumeration value="CHECKBOX"/>
 *     &lt;enumeration value="LIST"/>
 *     &lt;enumeration value="SELECTED_SET"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ValidationType")
@XmlEnum
public enum ValidationType {

    /**
     * The XML form is the constant name, while value() returns the one-letter code. The two
     * differ.
     */
    @XmlEnumValue("TEXT_AREA")
    TEXT_AREA("A"),
    @XmlEnumValue("TEXT")
    TEXT("T"),
    @XmlEnumValue("NUMBER")
    NUMBER("N"),
    @XmlEnumValue("DATE")
    DATE("D"),
    @XmlEnumValue("CHECKBOX")
    CHECKBOX("C"),
    @XmlEnumValue("LIST")
    LIST("L"),
    @XmlEnumValue("SELECTED_SET")
    SELECTED_SET("S");
    /**
     * Codes must stay unique, because fromValue returns the first match.
     */
    private final String value;

    ValidationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, case-sensitively, not the XML name. "T" gives TEXT, but "TEXT"
     * throws.
     */
    public static ValidationType fromValue(String v) {
        for (ValidationType c: ValidationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unknown codes and for null, since equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
