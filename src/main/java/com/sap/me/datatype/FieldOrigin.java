package com.sap.me.datatype;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FieldOrigin.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="FieldOrigin">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PRELOADED"/>
 *     &lt;enumeration value="CUSTOM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "FieldOrigin")
@XmlEnum
public enum FieldOrigin {

	/**
	 * XML uses the full constant names, while value() returns the one-letter code; fromValue
	 * accepts only the code, so fromValue("CUSTOM") throws.
	 */
	@XmlEnumValue("PRELOADED")
	PRELOADED("P"), @XmlEnumValue("CUSTOM")
	CUSTOM("C");
	private final String value;

	FieldOrigin(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static FieldOrigin fromValue(String v) {
		for (FieldOrigin c : FieldOrigin.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}

		// Reached for null or any unknown code.
		throw new IllegalArgumentException(v);
	}

}
