package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RecordTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="RecordTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MANUAL"/>
 *     &lt;enumeration value="AUTOMATIC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RecordTypeEnum")
@XmlEnum
public enum RecordTypeEnum {

    /**
     * The XML form is the constant name "MANUAL", while value() gives the one-letter code "M". The
     * two forms are not interchangeable.
     */
    @XmlEnumValue("MANUAL")
    MANUAL("M"),
    @XmlEnumValue("AUTOMATIC")
    AUTOMATIC("A");
    /**
     * Short code for each constant. fromValue matches against this code, not against the XML name.
     */
    private final String value;

    RecordTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up a constant by its short code, so "A" gives AUTOMATIC but "AUTOMATIC" throws.
     * Matching is exact and case-sensitive, and null never matches, so it throws
     * IllegalArgumentException.
     */
    public static RecordTypeEnum fromValue(String v) {
        for (RecordTypeEnum c: RecordTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
