package com.sap.me.schedulingstandards;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies the source/context of the standard rate
 * 
 * Java class for StandardSourceEnum.
 * 
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
 * 
 * <pre>
 * &lt;simpleType name="StandardSourceEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OPERATION"/>
 *     &lt;enumeration value="ROUTER"/>
 *     &lt;enumeration value="ITEM_OPERATION"/>
 *     &lt;enumeration value="ITEM_ROUTER"/>
 *     &lt;enumeration value="ITEM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "StandardSourceEnum")
@XmlEnum
public enum StandardSourceEnum
{

	/**
	 * The source of the standard rate is the operation
	 * 
	 */
	@XmlEnumValue("OPERATION")
	OPERATION("O"),

	/**
	 * The source of the standard rate is the router
	 * 
	 */
	@XmlEnumValue("ROUTER")
	ROUTER("R"),

	/**
	 * The source of the standard rate is the item and operation
	 * 
	 */
	@XmlEnumValue("ITEM_OPERATION")
	ITEM_OPERATION("I"),

	/**
	 * The source of the standard rate is the item and router
	 * 
	 */
	@XmlEnumValue("ITEM_ROUTER")
	ITEM_ROUTER("U"),

	/**
	 * The source of the standard rate is the item
	 * 
	 */
	@XmlEnumValue("ITEM")
	ITEM("M");

	/**
	 * This is the one-letter code, separate from the XML name. Letters are unique only within this
	 * enum: "M" is ITEM here but MINUTE in TimeUnitEnum.
	 */
	private final String value;

	private StandardSourceEnum(final String valueValue)
	{
		this.value = valueValue;
	}

	/**
	 * Returns the one-letter code, not name() or the XML value.
	 */
	public String value()
	{
		return this.value;
	}

	/**
	 * Linear, case-sensitive match on the letter code. fromValue("I") gives ITEM_OPERATION, while
	 * "ITEM_OPERATION", "i" or null throw IllegalArgumentException.
	 */
	public static StandardSourceEnum fromValue(final String valueValue)
	{
		for (final StandardSourceEnum c : values())
		{
			if (c.value.equals(valueValue))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(valueValue);
	}

}
