package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Type of data collection field for the parameter
 * 			
 * 
 * <p>Java class for ParameterDataType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ParameterDataType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NUMBER"/>
 *     &lt;enumeration value="TEXT"/>
 *     &lt;enumeration value="FORMULA"/>
 *     &lt;enumeration value="BOOLEAN"/>
 *     &lt;enumeration value="DATA_FIELD_LIST"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ParameterDataType")
@XmlEnum
public enum ParameterDataType {

	/**
	 * XML uses the full name, e.g. "NUMBER", while value() and fromValue use the one-letter code,
	 * e.g. "N"; the two forms are not interchangeable.
	 */
	@XmlEnumValue("NUMBER")
	NUMBER("N"),
	@XmlEnumValue("TEXT")
	TEXT("T"),
	@XmlEnumValue("FORMULA")
	FORMULA("F"),
	@XmlEnumValue("BOOLEAN")
	BOOLEAN("B"),
	@XmlEnumValue("DATA_FIELD_LIST")
	DATA_FIELD_LIST("L");
	private final String value;

	private ParameterDataType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match on the one-letter code; "NUMBER", "n" or null throws
	 * IllegalArgumentException.
	 */
	public static ParameterDataType fromValue(String v) {
		for (ParameterDataType c: ParameterDataType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
