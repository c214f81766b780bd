/*
 * Lists the four mapping-relevance choices for a time element type. Each choice holds a one-letter
 * code that is separate from the name used in XML.
 */
package com.sap.me.timeelement.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Mapping between this Enumeration and other Objects
 *   - Complex Datatype: TimeElementTypeDO
 *
 */
@XmlType(name = "TimeElementTypeEnum")
@XmlEnum
public enum TimeElementTypeEnum {

	@XmlEnumValue(value = "NO_MAPPING")
	NO_MAPPING("N"),
	@XmlEnumValue(value = "RESOURCE_STATUS")
	RESOURCE_STATUS("R"),
	@XmlEnumValue(value = "TIME_ELEMENT")
	TIME_ELEMENT("T"),
	@XmlEnumValue(value = "BOTH")
	BOTH("B");
	private final String value;

    TimeElementTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the one-letter code, not the XML name. For example, fromValue("R") returns
     * RESOURCE_STATUS, while "RESOURCE_STATUS" or null throws IllegalArgumentException.
     */
    public static TimeElementTypeEnum fromValue(String v) {
        for (TimeElementTypeEnum c: TimeElementTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
