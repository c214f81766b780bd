package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataCollectionType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="DataCollectionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AUTOMATED"/>
 *     &lt;enumeration value="MANUAL"/>
 *     &lt;enumeration value="VM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "DataCollectionType")
@XmlEnum
public enum DataCollectionType {

	/**
	 * Constant names match the XML values exactly, so value() and fromValue can rely on name() and
	 * valueOf.
	 */
	@XmlEnumValue("AUTOMATED") AUTOMATED, @XmlEnumValue("MANUAL") MANUAL, @XmlEnumValue("VM") VM;

	public String value() {
		return name();
	}

	/**
	 * Unknown or differently cased text throws IllegalArgumentException. Null throws
	 * NullPointerException.
	 */
	public static DataCollectionType fromValue(String v) {
		return valueOf(v);
	}

}
