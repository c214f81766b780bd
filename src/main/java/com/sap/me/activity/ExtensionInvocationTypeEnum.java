package com.sap.me.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <summary> Enumeration for configuring the exact time a particular extension
 * is executed at an extension point. The time variant of PRE is handled before
 * the extension point starts its main algorithm. POST is handled after the
 * extension point finished processing the main algorithm. EXCEPTION is handled
 * when the extension point meets a problem in the main algorithm that results
 * in a BusinessException.
 * </summary>
 */
@XmlType(name = "ExtensionInvocationTypeEnum")
@XmlEnum
public enum ExtensionInvocationTypeEnum {

	@XmlEnumValue("PRE") PRE,
	@XmlEnumValue("POST") POST,
	@XmlEnumValue("EXCEPTION") EXCEPTION;

	/**
	 * Returns the constant name, which matches each XmlEnumValue, so XML text and Java name are
	 * the same.
	 */
	public String value() {
		return name();
	}

	public static ExtensionInvocationTypeEnum fromValue(String v) {
		// valueOf is case-sensitive. "PRE" works, "pre" throws IllegalArgumentException, and null
		// throws NullPointerException.
		return valueOf(v);
	}

}
