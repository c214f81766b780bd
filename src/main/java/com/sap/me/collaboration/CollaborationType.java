package com.sap.me.collaboration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CollaborationType.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="CollaborationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTION"/>
 *     &lt;enumeration value="GROUP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CollaborationType")
@XmlEnum
public enum CollaborationType
{

	@XmlEnumValue("ACTION")
	ACTION("A"),
	@XmlEnumValue("GROUP")
	GROUP("G");
	private final String value;

	CollaborationType(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Matches the short code given to the constructor ("A" or "G"), not the XML names ACTION or
	 * GROUP; a null or unknown code throws IllegalArgumentException.
	 */
	public static CollaborationType fromValue(String v)
	{
		for (CollaborationType c : CollaborationType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
