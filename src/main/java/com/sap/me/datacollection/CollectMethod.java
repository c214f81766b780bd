package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 						CollectMethod enumeration defines what options exist for configuring step-level data collection collection method.
 * 					
 * 
 * <p>Java class for CollectMethod.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> <simpleType name="CollectMethod"> <restriction base="{http://www.w3.org/2001/XMLSchema}string"> <whiteSpace value="collapse"/> <length value="1"/> <enumeration value="MULTIPLE_GROUP"/> <enumeration value="MULTIPLE_SEQUENTIAL"/> </restriction> </simpleType> </pre>
 * 
 */
@XmlType(name = "CollectMethod")
@XmlEnum
public enum CollectMethod
{

	@XmlEnumValue("MULTIPLE_GROUP")
	MULTIPLE_GROUP("M"),
	@XmlEnumValue("MULTIPLE_SEQUENTIAL")
	MULTIPLE_SEQUENTIAL("S");
	/**
	 * Codes are single letters, unlike the names JAXB writes. MULTIPLE_GROUP is "M" and
	 * MULTIPLE_SEQUENTIAL is "S".
	 */
	private final String value;

	CollectMethod(final String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Looks up by code: fromValue("S") returns MULTIPLE_SEQUENTIAL. The name
	 * "MULTIPLE_SEQUENTIAL", or null, throws IllegalArgumentException.
	 */
	public static CollectMethod fromValue(final String v)
	{
		for (final CollectMethod c : CollectMethod.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
