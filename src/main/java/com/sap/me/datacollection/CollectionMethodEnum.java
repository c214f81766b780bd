package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Collection method enumeration;
 * 
 * <p>
 * Java class for CollectionMethodEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <simpleType name="CollectionMethodEnum">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <whiteSpace value="collapse"/>
 *     <length value="1"/>
 *     <enumeration value="MANUAL_MULTIPLE"/>
 *     <enumeration value="MANUAL_SINGLE"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CollectionMethodEnum")
@XmlEnum
public enum CollectionMethodEnum {

	@XmlEnumValue("MANUAL_MULTIPLE")
	MANUAL_MULTIPLE("M"), @XmlEnumValue("MANUAL_SINGLE")
	MANUAL_SINGLE("S");
	/**
	 * Codes are single letters, unlike the XML names. MANUAL_MULTIPLE is "M" and MANUAL_SINGLE is
	 * "S". CollectMethod uses the same letters, but its values are a different type.
	 */
	private final String value;

	CollectionMethodEnum(final String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Looks up by code: fromValue("M") returns MANUAL_MULTIPLE. The XML name, or null, throws
	 * IllegalArgumentException.
	 */
	public static CollectionMethodEnum fromValue(final String v)
	{
		for (final CollectionMethodEnum c : CollectionMethodEnum.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
