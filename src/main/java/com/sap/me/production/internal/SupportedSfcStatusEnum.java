package com.sap.me.production.internal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SupportedSfcStatusEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SupportedSfcStatusEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTIVE"/>
 *     &lt;enumeration value="NEW"/>
 *     &lt;enumeration value="IN_QUEUE"/>
 *     &lt;enumeration value="HOLD"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SupportedSfcStatusEnum")
@XmlEnum
public enum SupportedSfcStatusEnum {

	/**
	 * XML carries the constant name, such as ACTIVE, while value() returns the code string passed
	 * to the constructor; the two differ.
	 */
	@XmlEnumValue("ACTIVE")
	ACTIVE("403"), @XmlEnumValue("NEW")
	NEW("401"),		
	@XmlEnumValue("IN_QUEUE")
	IN_QUEUE("402"),

	@XmlEnumValue("HOLD")
	HOLD("404");
	
	private final String value;

	SupportedSfcStatusEnum(String v) {
		value = v;
	}

	
	/**
	 * Returns the String representation of SfcStatusEnum.
	 * 
	 * @return the SFC status value
	 */
	public String value() {
		return value;
	}

	/**
	 * Creates the SFC status enum.
	 * 
	 * @param v
	 *            the SFC status value
	 * 
	 * @return the supported SFC status enum
	 */
	public static SupportedSfcStatusEnum fromValue(String v) {
		// Matches against the code, not the name: fromValue("403") gives ACTIVE, while
		// fromValue("ACTIVE") throws. Null input also throws, with the message "null".
		for (SupportedSfcStatusEnum c : SupportedSfcStatusEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
	
}
