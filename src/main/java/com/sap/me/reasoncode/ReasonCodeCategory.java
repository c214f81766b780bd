package com.sap.me.reasoncode;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReasonCodeCategory.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ReasonCodeCategory"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="HOLD"/&gt;
 *     &lt;enumeration value="CORRECTIVEACTION"/&gt;
 *     &lt;enumeration value="ECOCHANGEREQUEST"/&gt;
 *     &lt;enumeration value="INVENTORY"/&gt;
 *     &lt;enumeration value="EQUIPMENTSTATUS"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ReasonCodeCategory")
@XmlEnum
public enum ReasonCodeCategory {

	@XmlEnumValue("HOLD")
	HOLD("H"), @XmlEnumValue("CORRECTIVEACTION")
	CORRECTIVEACTION("C"), @XmlEnumValue("ECOCHANGEREQUEST")
	ECOCHANGEREQUEST("E"), @XmlEnumValue("INVENTORY")
	INVENTORY("I"), @XmlEnumValue("EQUIPMENTSTATUS")
	EQUIPMENTSTATUS("Q");
	private final String value;

	ReasonCodeCategory(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Matches on the one-letter code only, so fromValue("H") gives HOLD, but fromValue("HOLD")
	 * throws. Null or any unknown code throws IllegalArgumentException.
	 */
	public static ReasonCodeCategory fromValue(String v)
	{
		for (ReasonCodeCategory c : ReasonCodeCategory.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
