package com.sap.me.browse.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DBTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DBTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="SQLSERVER"/>
 *     &lt;enumeration value="ORACLE"/>
 *     &lt;enumeration value="HDB"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType (name="DBTypeEnum")
@XmlEnum
public enum DBTypeEnum {

    @XmlEnumValue("ALL")
    ALL,

    @XmlEnumValue("SQLSERVER")
    SQLSERVER,

    @XmlEnumValue("ORACLE")
    ORACLE,

    @XmlEnumValue("HDB")
    HDB;

    // Returns the Java constant name, which matches the XML value only because each @XmlEnumValue
    // equals its constant name.
    public String value() {
        return name();
    }

    // Throws IllegalArgumentException on unmatched or differently cased input,
    // NullPointerException on null.
    public static DBTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
