package com.sap.me.document;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorLocationSet.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ErrorLocationSet">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="A"/>
 *     &lt;enumeration value="F"/>
 *     &lt;enumeration value="T"/>
 *     &lt;enumeration value="O"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType( name = "ErrorLocationSet" )
@XmlEnum
public enum ErrorLocationSet
{

	@XmlEnumValue( "A" )
	A, @XmlEnumValue( "F" )
	F, @XmlEnumValue( "T" )
	T, @XmlEnumValue( "O" )
	O;

	/**
	 * The value is the constant name itself, so renaming a constant changes the XML form.
	 */
	public String value()
	{
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for an unknown letter and NullPointerException for
	 * null. Matching is case-sensitive.
	 */
	public static ErrorLocationSet fromValue(String v)
	{
		return valueOf(v);
	}

}
