package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Collect type
 * 						<MII_NON_PUBLIC />
 * 					
 * 
 * <p>Java class for CollectType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> <simpleType name="CollectType"> <restriction base="{http://www.w3.org/2001/XMLSchema}string"> <whiteSpace value="collapse"/> <length value="1"/> <enumeration value="S"/> <enumeration value="R"/> <enumeration value="W"/> </restriction> </simpleType> </pre>
 * 
 */
@XmlType(name = "CollectType")
@XmlEnum
public enum CollectType
{

	@XmlEnumValue("S")
	S,
	@XmlEnumValue("R")
	R,
	@XmlEnumValue("W")
	W;

	/**
	 * Name, XML value and code are the same single letter, so value() is the name.
	 */
	public String value()
	{
		return name();
	}

	/**
	 * Case-sensitive. An unknown letter throws IllegalArgumentException and null throws
	 * NullPointerException.
	 */
	public static CollectType fromValue(final String v)
	{
		return valueOf(v);
	}

}
