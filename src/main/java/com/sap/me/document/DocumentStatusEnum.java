package com.sap.me.document;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentStatusEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DocumentStatusEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Enabled"/>
 *     &lt;enumeration value="Disabled"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType( name = "DocumentStatusEnum" )
@XmlEnum
public enum DocumentStatusEnum
{

	@XmlEnumValue( "Enabled" )
	Enabled( "101" ), @XmlEnumValue( "Disabled" ) Disabled( "102" );

	private final String value;

	DocumentStatusEnum( String v )
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * This matches only the stored code, not the name. "Enabled", null or any unknown code throws
	 * IllegalArgumentException.
	 */
	public static DocumentStatusEnum fromValue(String v)
	{
		for (DocumentStatusEnum c: DocumentStatusEnum.values()
				)
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
