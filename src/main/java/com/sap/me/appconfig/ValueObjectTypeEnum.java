package com.sap.me.appconfig;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValueObjectTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ValueObjectTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BOOLEAN"/>
 *     &lt;enumeration value="STRING"/>
 *     &lt;enumeration value="INTEGER"/>
 *     &lt;enumeration value="NOT_USED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ValueObjectTypeEnum")
@XmlEnum
public enum ValueObjectTypeEnum {

    /**
     * XML uses the constant names, while value() and fromValue use the one-letter codes; the two
     * forms are not interchangeable.
     */
    @XmlEnumValue("BOOLEAN")
    BOOLEAN("B"),
    @XmlEnumValue("STRING")
    STRING("S"),
    @XmlEnumValue("INTEGER")
    INTEGER("I"),
    @XmlEnumValue("NOT_USED")
    NOT_USED("N");
    private final String value;

    ValueObjectTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code exactly and case-sensitively; an unknown code or null throws
     * IllegalArgumentException.
     */
    public static ValueObjectTypeEnum fromValue(String v) {
        for (ValueObjectTypeEnum c: ValueObjectTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
