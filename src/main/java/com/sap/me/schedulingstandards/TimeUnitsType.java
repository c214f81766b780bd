package com.sap.me.schedulingstandards;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Units of measure for the time
 * 
 * Java class for TimeUnitsType.
 * 
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
 * 
 * <pre>
 * &lt;simpleType name="TimeUnitsType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SECONDS"/>
 *     &lt;enumeration value="MINUTES"/>
 *     &lt;enumeration value="HOURS"/>
 *     &lt;enumeration value="DAYS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "TimeUnitsType")
@XmlEnum
public enum TimeUnitsType
{

	/**
	 * Time in seconds based on the quantity
	 * 
	 */
	@XmlEnumValue("SECONDS")
	SECONDS("S"),

	/**
	 * Time in minutes based on the quantity
	 * 
	 */
	@XmlEnumValue("MINUTES")
	MINUTES("M"),

	/**
	 * Time in hours based on the quantity
	 * 
	 */
	@XmlEnumValue("HOURS")
	HOURS("H"),

	/**
	 * Time in days based on the quantity
	 * 
	 */
	@XmlEnumValue("DAYS")
	DAYS("D");

	/**
	 * One-letter code. "D" for DAYS has no counterpart in TimeUnitEnum, and "M" also means ITEM in
	 * StandardSourceEnum.
	 */
	private final String value;

	private TimeUnitsType(final String valueValue)
	{
		this.value = valueValue;
	}

	public String value()
	{
		return this.value;
	}

	/**
	 * Matches the letter code only: fromValue("D") gives DAYS, but fromValue("DAYS") and null
	 * throw IllegalArgumentException.
	 */
	public static TimeUnitsType fromValue(final String valueValue)
	{
		for (final TimeUnitsType c : values())
		{
			if (c.value.equals(valueValue))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(valueValue);
	}

}
