/*
 * Three XML enum constants whose XML names equal their Java names, so value and fromValue convert
 * by name.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *  Trackable rule set enum
 * 
 */
@XmlType(name = "CreateTrackableRuleSet")
@XmlEnum
public enum CreateTrackableRuleSet
{

	@XmlEnumValue("ASBUILT") ASBUILT,
	@XmlEnumValue("ASSEMBLY") ASSEMBLY,
	@XmlEnumValue("STAND_ALONE") STAND_ALONE;

	public String value()
	{
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for unknown strings.
	 */
	public static CreateTrackableRuleSet fromValue(String v)
	{
		return valueOf(v);
	}
}
