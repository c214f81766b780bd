package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 						Control Limit Usage enumeration
 * 					
 * 
 * <p>Java class for ControlLimitUsage.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> <simpleType name="ControlLimitUsage"> <restriction base="{http://www.w3.org/2001/XMLSchema}string"> <whiteSpace value="collapse"/> <length value="1"/> <enumeration value="N"/> <enumeration value="F"/> <enumeration value="C"/> <enumeration value="T"/> </restriction> </simpleType> </pre>
 * 
 */
@XmlType(name = "ControlLimitUsage")
@XmlEnum
public enum ControlLimitUsage
{

	@XmlEnumValue("N")
	N,
	@XmlEnumValue("F")
	F,
	@XmlEnumValue("C")
	C,
	@XmlEnumValue("T")
	T;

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
	public static ControlLimitUsage fromValue(final String v)
	{
		return valueOf(v);
	}

}
