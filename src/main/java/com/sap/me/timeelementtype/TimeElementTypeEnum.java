package com.sap.me.timeelementtype;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimeElementTypeEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TimeElementTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NO_MAPPING"/>
 *     &lt;enumeration value="RESOURCE_STATUS"/>
 *     &lt;enumeration value="TIME_ELEMENT"/>
 *     &lt;enumeration value="BOTH"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "TimeElementTypeEnum")
@XmlEnum
public enum TimeElementTypeEnum {

    /**
     * The XML form is the constant name, while value() holds the one-letter code.
     */
    @XmlEnumValue("NO_MAPPING")
    NO_MAPPING("N"),
    @XmlEnumValue("RESOURCE_STATUS")
    RESOURCE_STATUS("R"),
    @XmlEnumValue("TIME_ELEMENT")
    TIME_ELEMENT("T"),
    @XmlEnumValue("BOTH")
    BOTH("B");
    private final String value;

    TimeElementTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, not the XML name: fromValue("R") gives RESOURCE_STATUS, and
     * fromValue("RESOURCE_STATUS") throws. Null or unknown codes throw IllegalArgumentException.
     */
    public static TimeElementTypeEnum fromValue(String v) {
        for (TimeElementTypeEnum c : TimeElementTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
