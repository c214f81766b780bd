package com.sap.me.productiondate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TimeTypeEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TimeTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTUAL_DAY"/>
 *     &lt;enumeration value="SHIFT_START_DAY"/>
 *     &lt;enumeration value="SHIFT_END_DAY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TimeTypeEnum")
@XmlEnum
public enum TimeTypeEnum {
	/**
	 * XML uses these full names. The one-letter codes returned by value() are a separate form.
	 */
	@XmlEnumValue("ACTUAL_DAY")
	ACTUAL_DAY("C"),
	@XmlEnumValue("SHIFT_START_DAY")
	SHIFT_START_DAY("P"),
	@XmlEnumValue("SHIFT_END_DAY")
	SHIFT_END_DAY("N");
	private final String value;

	TimeTypeEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the one-letter code, not the XML name: "P" gives SHIFT_START_DAY, while
	 * "SHIFT_START_DAY" throws. Null or unknown input throws IllegalArgumentException.
	 */
	public static TimeTypeEnum fromValue(String v) {
		for (TimeTypeEnum c : TimeTypeEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
