package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides a list of button locations for matrix type buttons.
 * 
 * <p>Java class for PodButtonLocationEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PodButtonLocationEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LEFT"/>
 *     &lt;enumeration value="RIGHT"/>
 *     &lt;enumeration value="TOP"/>
 *     &lt;enumeration value="BOTTOM"/>
 *     &lt;enumeration value="PAGE_BOTTOM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PodButtonLocationEnum")
@XmlEnum
public enum PodButtonLocationEnum
{

	/**
	 * Location the Left of the matrix.
	 * 
	 */
	@XmlEnumValue("LEFT") LEFT,
	/**
	 * Location the Right of the matrix.
	 * 
	 */
	@XmlEnumValue("RIGHT") RIGHT,
	/**
	 * Location the Top of the matrix.
	 * 
	 */
	@XmlEnumValue("TOP") TOP,
	/**
	 * Location below the Bottom of matrix.
	 * 
	 */
	@XmlEnumValue("BOTTOM") BOTTOM,
	/**
	 * Location the Bottom of the matrix.
	 * 
	 */
	@XmlEnumValue("PAGE_BOTTOM") PAGE_BOTTOM;

	/**
	 * name() matches each XmlEnumValue here only because the constant names equal the XML values.
	 * Renaming a constant changes this string but not the XML value.
	 */
	public String value()
	{
		return name();
	}

	/**
	 * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name and
	 * NullPointerException for null.
	 */
	public static PodButtonLocationEnum fromValue(String v)
	{
		return valueOf(v);
	}

}
