package com.sap.me.browse.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SortValueEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SortValueEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ASC"/>
 *     &lt;enumeration value="DESC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType (name="SortValueEnum")
@XmlEnum
public enum SortValueEnum {


    /**
     * Ascending (ASC)
     * 
     */
    @XmlEnumValue("ASC")
    ASC,

    /**
     * Descending (DESC)
     * 
     */
    @XmlEnumValue("DESC")
    DESC;

    // Gives the constant name, which equals the XML value only while it matches @XmlEnumValue.
    public String value() {
        return name();
    }

    // Unknown or lower-case input such as "asc" throws IllegalArgumentException; null throws
    // NullPointerException.
    public static SortValueEnum fromValue(String v) {
        return valueOf(v);
    }

}
