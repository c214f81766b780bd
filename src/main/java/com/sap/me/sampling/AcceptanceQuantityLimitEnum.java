/*
 * Same 26 limit values, 0.01 to 1000, as decimal text, used as the limit field of
 * AnsiAcceptanceParameterKeyData. XML carries the underscore names from XmlEnumValue, while
 * value() and fromValue use the dotted text.
 */
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AcceptanceQuantityLimitEnum")
@XmlEnum
public enum AcceptanceQuantityLimitEnum
{

	@XmlEnumValue("_0_01")
	_0_01("0.01"),
	@XmlEnumValue("_0_015")
	_0_015("0.015"),
	@XmlEnumValue("_0_025")
	_0_025("0.025"),
	@XmlEnumValue("_0_04")
	_0_04("0.04"),
	@XmlEnumValue("_0_065")
	_0_065("0.065"),
	@XmlEnumValue("_0_1")
	_0_1("0.1"),
	@XmlEnumValue("_0_15")
	_0_15("0.15"),
	@XmlEnumValue("_0_25")
	_0_25("0.25"),
	@XmlEnumValue("_0_4")
	_0_4("0.4"),
	@XmlEnumValue("_0_65")
	_0_65("0.65"),
	@XmlEnumValue("_1")
	_1("1"),
	@XmlEnumValue("_1_5")
	_1_5("1.5"),
	@XmlEnumValue("_2_5")
	_2_5("2.5"),
	@XmlEnumValue("_4")
	_4("4"),
	@XmlEnumValue("_6_5")
	_6_5("6.5"),
	@XmlEnumValue("_10")
	_10("10"),
	@XmlEnumValue("_15")
	_15("15"),
	@XmlEnumValue("_25")
	_25("25"),
	@XmlEnumValue("_40")
	_40("40"),
	@XmlEnumValue("_65")
	_65("65"),
	@XmlEnumValue("_100")
	_100("100"),
	@XmlEnumValue("_150")
	_150("150"),
	@XmlEnumValue("_250")
	_250("250"),
	@XmlEnumValue("_400")
	_400("400"),
	@XmlEnumValue("_650")
	_650("650"),
	@XmlEnumValue("_1000")
	_1000("1000");
	private final String value;

	AcceptanceQuantityLimitEnum(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Exact text match over all constants. "2.5" yields _2_5, while "_2_5", "2.50" or null end in
	 * IllegalArgumentException carrying the input as its message.
	 */
	public static AcceptanceQuantityLimitEnum fromValue(String v)
	{
		for (AcceptanceQuantityLimitEnum c : AcceptanceQuantityLimitEnum.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
