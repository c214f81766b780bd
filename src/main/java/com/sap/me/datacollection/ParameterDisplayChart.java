package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Indicates when the parameter should be displayed in the chart
 * 			
 * 
 * <p>Java class for ParameterDisplayChart.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ParameterDisplayChart">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NEVER"/>
 *     &lt;enumeration value="ALWAYS"/>
 *     &lt;enumeration value="ALARM_ONLY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ParameterDisplayChart")
@XmlEnum
public enum ParameterDisplayChart {

	@XmlEnumValue("NEVER")
	NEVER,
	@XmlEnumValue("ALWAYS")
	ALWAYS,
	@XmlEnumValue("ALARM_ONLY")
	ALARM_ONLY;

	/**
	 * The constant name is both the XML value and this value, so value() and fromValue round-trip.
	 */
	public String value() {
		return name();
	}

	public static ParameterDisplayChart fromValue(String v) {
		// Case-sensitive; unknown text throws IllegalArgumentException and null throws
		// NullPointerException.
		return valueOf(v);
	}

}
