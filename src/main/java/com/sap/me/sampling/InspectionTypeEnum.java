/*
 * XML binding writes the names GENERAL and SPECIAL, while value() and fromValue() convert to and
 * from the codes G and S.
 */
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="InspectionTypeEnum")
@XmlEnum
public enum InspectionTypeEnum
{
	
	@XmlEnumValue ("GENERAL")   GENERAL ("G"), 
	@XmlEnumValue ("SPECIAL") SPECIAL ("S");
	
	private final String value;
	
	InspectionTypeEnum (String v)
	{
		value = v;
    }

    public String value ()
    {
        return value;
    }

    /**
     * Matches the codes, not names, case-sensitively; "GENERAL" or null throws
     * IllegalArgumentException.
     */
    public static InspectionTypeEnum fromValue (String v)
    {
        for (InspectionTypeEnum c: InspectionTypeEnum.values ())
        {
            if (c.value.equals (v))
            {
                return c;
            }
        }

        throw new IllegalArgumentException (v);
    }

}
