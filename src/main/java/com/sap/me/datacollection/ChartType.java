package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 						Chart type identifier
 * 						<MII_NON_PUBLIC />
 * 					
 * 
 * <p>Java class for ChartType.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> <simpleType name="ChartType"> <restriction base="{http://www.w3.org/2001/XMLSchema}string"> <whiteSpace value="collapse"/> <length value="10"/> <enumeration value="VAR_INDV"/> <enumeration value="VAR_INDVMR"/> <enumeration value="VAR_MEDIAN"/> <enumeration value="VAR_MOVAVG"/> <enumeration value="VAR_MOVRNG"/> <enumeration value="VAR_PC"/> <enumeration value="VAR_XBARR"/> <enumeration value="VAR_XBARS"/> <enumeration value="FROM_TEMPLATE"/> </restriction> </simpleType> </pre>
 * 
 */
@XmlType(name = "ChartType")
@XmlEnum
public enum ChartType
{

	@XmlEnumValue("VAR_INDV")
	VAR_INDV,
	@XmlEnumValue("VAR_INDVMR")
	VAR_INDVMR,
	@XmlEnumValue("VAR_MEDIAN")
	VAR_MEDIAN,
	@XmlEnumValue("VAR_MOVAVG")
	VAR_MOVAVG,
	@XmlEnumValue("VAR_MOVRNG")
	VAR_MOVRNG,
	@XmlEnumValue("VAR_PC")
	VAR_PC,
	@XmlEnumValue("VAR_XBARR")
	VAR_XBARR,
	@XmlEnumValue("VAR_XBARS")
	VAR_XBARS,
	@XmlEnumValue("FROM_TEMPLATE")
	FROM_TEMPLATE;

	public String value()
	{
		return this.name();
	}

	/**
	 * Uses valueOf: the match is case-sensitive. An unknown name throws IllegalArgumentException
	 * and null throws NullPointerException.
	 */
	public static ChartType fromValue(final String v)
	{
		return valueOf(v);
	}

}
