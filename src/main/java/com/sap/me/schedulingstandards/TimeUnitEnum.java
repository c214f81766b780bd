package com.sap.me.schedulingstandards;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Unit of measure for the setup time
 * 
 * Java class for TimeUnitEnum.
 * 
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
 * 
 * <pre>
 * &lt;simpleType name="TimeUnitEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="HOUR"/>
 *     &lt;enumeration value="MINUTE"/>
 *     &lt;enumeration value="SECOND"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "TimeUnitEnum")
@XmlEnum
public enum TimeUnitEnum
{

	/**
	 * Hourly time unit.
	 */
	@XmlEnumValue("HOUR")
	HOUR("H"),
	/**
	 * Minute time unit.
	 */
	@XmlEnumValue("MINUTE")
	MINUTE("M"),
	/**
	 * Second time unit.
	 */
	@XmlEnumValue("SECOND")
	SECOND("S");

	/**
	 * One-letter code. This enum has no day unit, so it does not map one to one onto
	 * TimeUnitsType, which also has DAYS.
	 */
	private final String value;

	private TimeUnitEnum(final String valueValue)
	{
		this.value = valueValue;
	}

	public String value()
	{
		return this.value;
	}

	/**
	 * Exact, case-sensitive match on the letter code. fromValue("H") gives HOUR, while "HOUR", "h"
	 * and null throw IllegalArgumentException.
	 */
	public static TimeUnitEnum fromValue(final String valueValue)
	{
		for (final TimeUnitEnum c : values())
		{
			if (c.value.equals(valueValue))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(valueValue);
	}

}
