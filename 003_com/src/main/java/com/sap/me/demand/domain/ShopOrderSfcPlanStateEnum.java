/*
 * Pairs each plan state with a one-letter code from value(), while XML uses the constant names;
 * fromValue maps a code back to its constant.
 */
package com.sap.me.demand.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ShopOrderSfcPlanStateEnum")
@XmlEnum    
public enum ShopOrderSfcPlanStateEnum
{
	
    @XmlEnumValue ( "NEW" )
	NEW("N"),
    @XmlEnumValue ( "RELEASED" )
	RELEASED("R"),
    
	;
    
	/**
		 * The value
		 */
	private final String value;

	ShopOrderSfcPlanStateEnum(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	public static ShopOrderSfcPlanStateEnum fromValue(String v)
	{
		for (ShopOrderSfcPlanStateEnum c : ShopOrderSfcPlanStateEnum.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		// A null, unknown or full-name input such as "RELEASED" matches no code and ends here.
		throw new IllegalArgumentException(v);
	}
	
}
