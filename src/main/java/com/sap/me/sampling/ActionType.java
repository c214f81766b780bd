/*
 * Four action kinds, bound to XML under their own constant names, so value() is name() and
 * fromValue is valueOf. Unknown text throws IllegalArgumentException and null throws
 * NullPointerException.
 */
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActionType")
@XmlEnum
public enum ActionType
{

	@XmlEnumValue("SCRAP")
	SCRAP, @XmlEnumValue("PARTIAL_SCRAP")
	PARTIAL_SCRAP, @XmlEnumValue("SCRAP_DELETE")
	SCRAP_DELETE, @XmlEnumValue("DONE")
	DONE;

	public String value()
	{
		return name();
	}

	public static ActionType fromValue(String v)
	{
		return valueOf(v);
	}

}
