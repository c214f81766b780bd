package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				CollectDataAt enumeration defines what options exist for configuring data collection based on SFC step events.
 * 			
 * 
 * <p>Java class for CollectDataAt.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> <simpleType name="CollectDataAt"> <restriction base="{http://www.w3.org/2001/XMLSchema}string"> <whiteSpace value="collapse"/> <length value="1"/> <enumeration value="ALL"/> <enumeration value="START"/> <enumeration value="COMPLETE"/> <enumeration value="ANYTIME"/> <enumeration value="START_COMPLETE"/> <enumeration value="CUSTOM"/> </restriction> </simpleType> </pre>
 * 
 */
@XmlType(name = "CollectDataAt")
@XmlEnum
public enum CollectDataAt
{

	/**
	 * From Start until End of route.
	 * 
	 */
	@XmlEnumValue("ALL")
	ALL("*"),

	/**
	 * UI data collection triggered at Start of a step, if configured when executing the step.
	 * 
	 */
	@XmlEnumValue("START")
	START("START"),

	/**
	 * UI data collection triggered at Complete of a step, if configured when executing the step.
	 * 
	 */
	@XmlEnumValue("COMPLETE")
	COMPLETE("COMPLETE"),

	/**
	 * UI data collection triggered at the beginning or end of a step, if configured when executing the step.
	 * 
	 */
	@XmlEnumValue("ANYTIME")
	ANYTIME("ANYTIME"),

	/**
	 * This option only drill down Anytime.
	 * 
	 */
	@XmlEnumValue("START_COMPLETE")
	START_COMPLETE("START_COMPLETE"),
	@XmlEnumValue("CUSTOM")
	CUSTOM("CUSTOM");
	private final String value;

	CollectDataAt(final String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Matches on the stored value, not the name. fromValue("*") returns ALL, and fromValue("ALL")
	 * throws.
	 */
	public static CollectDataAt fromValue(final String v)
	{
		for (final CollectDataAt c : CollectDataAt.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		// Null also lands here, because equals(null) is false for every constant. The message is
		// the rejected input.
		throw new IllegalArgumentException(v);
	}

}
