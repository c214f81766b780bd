/*
 * Maps each BOM component kind to a one-letter code while JAXB writes the constant name into the
 * XML; value() gives the code and fromValue turns a code back into its constant, e.g. "P" gives
 * PHANTOM.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BomComponentType")
    @XmlEnum
    public enum BomComponentType
    {

        @XmlEnumValue("NORMAL")
	NORMAL("N"),
        @XmlEnumValue("TEST")
	TEST("T"),
        @XmlEnumValue("PHANTOM")
	PHANTOM("P"),
        @XmlEnumValue("CO_PRODUCT")
	CO_PRODUCT("C"),
        @XmlEnumValue("BY_PRODUCT")
	BY_PRODUCT("B");
	private final String value;

	BomComponentType(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	public static BomComponentType fromValue(String v)
	{
		for (BomComponentType c : BomComponentType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		// Reached for any unmatched code, null included, since equals(null) is false for every
		// constant.
		throw new IllegalArgumentException(v);
	}

    }
