package com.sap.me.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityOptionType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="ActivityOptionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STRING"/>
 *     &lt;enumeration value="NUMBER"/>
 *     &lt;enumeration value="DATETIME"/>
 *     &lt;enumeration value="BOOLEAN"/>
 *     &lt;enumeration value="ENUMERATION"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 *
 */
@XmlType(name = "ActivityOptionType")
@XmlEnum
public enum ActivityOptionType {

    @XmlEnumValue("STRING")
    STRING,
    @XmlEnumValue("NUMBER")
    NUMBER,
    @XmlEnumValue("DATETIME")
    DATETIME,
    @XmlEnumValue("BOOLEAN")
    BOOLEAN,
    @XmlEnumValue("ENUMERATION")
    ENUMERATION;

    /**
     * Returns the constant name, which matches each XmlEnumValue. Renaming a constant therefore
     * changes its XML value too.
     */
    public String value() {
        return name();
    }

    /**
     * Accepts only an exact constant name such as "NUMBER". Other text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static ActivityOptionType fromValue(String v) {
        return valueOf(v);
    }

}
