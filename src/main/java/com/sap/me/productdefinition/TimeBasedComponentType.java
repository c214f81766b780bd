package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TimeBasedComponentType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * <pre>
 * &lt;simpleType name="TimeBasedComponentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="CONTINUOUS"/>
 *     &lt;enumeration value="SPLICE"/>
 *     &lt;enumeration value="NORMAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TimeBasedComponentType")
@XmlEnum
public enum TimeBasedComponentType {

	/**
	 * Component type is continuous.
	 * 
	 */
	@XmlEnumValue("CONTINUOUS")
	CONTINUOUS("C"),
	/**
	 * Component type is spliceable.
	 * 
	 */
	@XmlEnumValue("SPLICE")
	SPLICE("S"),
	/**
	 * Component type is normal.
	 * 
	 */
	@XmlEnumValue("NORMAL")
	NORMAL("N");

	/**
	 * Letter code kept apart from the XML name; SPLICE carries "S".
	 */
	private final String value;

	TimeBasedComponentType(final String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear search on the code: "S" yields SPLICE. Anything unmatched, including null or
	 * "SPLICE", throws IllegalArgumentException with the input as message.
	 */
	public static TimeBasedComponentType fromValue(final String v) {
		for (TimeBasedComponentType c : TimeBasedComponentType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
